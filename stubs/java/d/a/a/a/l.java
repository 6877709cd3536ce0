// Stand-in for Play Billing's SkuDetailsResponseListener (obfuscated name in the app). Not the real
// library; receives product details.
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface l {
    void a(g result, List<SkuDetails> skuDetails);
}
