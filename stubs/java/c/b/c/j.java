// Stand-in for AndroidX's app-compat activity (obfuscated name in the app): the framework's
// Activity, with u() handing out its fragment manager. Not the real library.
package c.b.c;

import android.app.Activity;

public class j extends Activity {
    public c.n.b.c0 u() {
        return new c.n.b.c0(getFragmentManager());
    }
}
