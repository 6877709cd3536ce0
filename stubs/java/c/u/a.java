// Stand-in for Volley.newRequestQueue under the app's obfuscated name (c.u.a.B): one served
// Volley queue per application, with a disk cache and HttpURLConnection.
package c.u;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import d.a.c.p;

import java.io.File;

public class a {
    private static p queue;
    private static Context owner;

    public static synchronized p B(Context context) {
        Context application = context.getApplicationContext();
        if (queue == null || owner != application) {
            if (queue != null) {
                queue.queue.stop();
            }
            RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(new File(application.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            requestQueue.start();
            queue = new p(requestQueue);
            owner = application;
        }
        return queue;
    }
}
