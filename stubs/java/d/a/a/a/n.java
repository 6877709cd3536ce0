// Stand-in for Play Billing's purchase-history listener (obfuscated name in the app). Not the real
// library; the app's PurchaseResultHandler implements it.
package d.a.a.a;

import java.util.List;

public interface n {
    @SuppressWarnings("rawtypes")
    void handlePurchases(g result, List purchases);
}
