// Stand-in for Volley's VolleyError under the app's obfuscated name; it wraps the served
// Volley's error.
package d.a.c;

import com.android.volley.VolleyError;

public class u extends VolleyError {
    public u(VolleyError cause) {
        super(cause.networkResponse);
        initCause(cause);
    }

    @Override
    public String toString() {
        return "u: " + getCause();
    }
}
