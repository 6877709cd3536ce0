// Stand-in for AndroidX's fragment manager (obfuscated name in the app), on the framework's
// android.app.FragmentManager. Not the real library.
package c.n.b;

import android.app.FragmentManager;

public class c0 {
    public final FragmentManager manager;

    public c0(FragmentManager manager) {
        this.manager = manager;
    }
}
