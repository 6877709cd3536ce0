// Stand-in for Play Billing's purchase-history timeout (obfuscated name in the app). Not the real
// library; run on the UI thread when the history query took too long.
package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

public final class c0 implements Runnable {
    private final n listener;

    public c0(n listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.handlePurchases(r.TIMEOUT, new ArrayList<Purchase>());
    }
}
