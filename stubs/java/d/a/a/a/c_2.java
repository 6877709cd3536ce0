// Stand-in for Play Billing's BillingClient (obfuscated name in the app). Not the real library;
// d_2 is the only implementation.
package d.a.a.a;

import android.app.Activity;

public abstract class c_2 {
    /** Whether the client is connected. */
    public abstract boolean a();

    /** Launches the billing flow; its end reaches the purchases listener. */
    public abstract g b(Activity activity, f_2 params);

    /** Queries product details. */
    public abstract void c(k params, l listener);

    /** Connects; the answer reaches the listener. */
    public abstract void d(e_2 listener);
}
