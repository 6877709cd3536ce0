// Stand-in for Play Billing's BillingFlowParams (obfuscated name in the app). Not the real library;
// the product a billing flow is for.
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

public final class f_2 {
    final SkuDetails skuDetails;

    f_2(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    /** Builder. */
    public static final class a {
        private SkuDetails skuDetails;

        public a b(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public f_2 a() {
            if (skuDetails == null) {
                throw new IllegalArgumentException("SkuDetails must be set");
            }
            return new f_2(skuDetails);
        }
    }
}
