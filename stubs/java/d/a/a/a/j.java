// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated name in the app). Not the real
// library; receives the end of every billing flow.
package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface j {
    void b(g result, List<Purchase> purchases);
}
