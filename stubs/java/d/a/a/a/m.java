// Stand-in for Play Billing's purchase-history query (obfuscated name in the app). Not the real
// library; run off the UI thread by d_2.h, it answers OK with an empty history on the UI thread.
package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class m implements Callable<Void> {
    private final d_2 client;
    private final n listener;

    /**
     * skuType is ignored here; Play filters the history by it.
     */
    public m(d_2 client, String skuType, n listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // The stand-in keeps no history: nobody has bought anything.
        client.e().post(() -> listener.handlePurchases(r.OK, new ArrayList<Purchase>()));
        return null;
    }
}
