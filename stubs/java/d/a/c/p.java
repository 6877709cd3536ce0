// Stand-in for Volley's RequestQueue under the app's obfuscated name: it hands requests on to
// the served Volley queue.
package d.a.c;

import com.android.volley.RequestQueue;

public class p {
    public final RequestQueue queue;

    public p(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(o request) {
        if (request.n != null) {
            request.setRetryPolicy(request.n);
        }
        queue.add(request);
    }
}
