// Stand-in for AndroidX's fragment transaction (obfuscated name in the app), on the framework's
// android.app.FragmentTransaction. Not the real library.
package c.n.b;

import android.app.FragmentTransaction;

public class a {
    public final FragmentTransaction transaction;

    public a(c0 fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
    }

    public a d(int containerId, m fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    public int f() {
        return transaction.commit();
    }
}
