// Stand-in for Play Billing's internal logger (obfuscated name in the app). Not the real library;
// writes a warning to the Android log.
package d.c.a.b.g.i;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
