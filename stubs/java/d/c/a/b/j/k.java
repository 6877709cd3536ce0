// Stand-in for Google Play services' task executors (obfuscated name in the app). Not the real library.
package d.c.a.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    /** Posts to the main thread; the Handler is made per call, so nothing needs a looper at class load. */
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);

    private k() {
    }
}
