// Stand-in for Google Play services' lifecycle activity wrapper (obfuscated name in the app). Not the real library.
package d.c.a.b.d.j.k;

import android.app.Activity;

public class g {
    /** The wrapped activity. */
    public final Activity a;

    public g(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Activity must not be null");
        }
        this.a = activity;
    }
}
