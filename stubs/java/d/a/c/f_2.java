// Stand-in for Volley's DefaultRetryPolicy under the app's obfuscated name; it is the served
// Volley's policy.
package d.a.c;

import com.android.volley.DefaultRetryPolicy;

public class f_2 extends DefaultRetryPolicy {
    public f_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
