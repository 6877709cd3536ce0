// Stand-in for Volley's Request under the app's obfuscated name: a served Volley request whose
// headers come from j() and whose retry policy is the public field n.
package d.a.c;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public abstract class o extends Request<Object> {
    public f_2 n;

    public o(int method, String url, final q.a errorListener) {
        super(method, url, error -> errorListener.a(new u(error)));
    }

    public Map<String, String> j() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getHeaders() {
        return j();
    }
}
