/*
 * Queries subscription details after the billing client reports to b; PurchaseFragment registers
 * it through client.d before InAppDetailsListener. With a zero result and billingClient.a() true,
 * it passes the subscription ids with type subs to billingClient.c. A zero reply's list goes to
 * SubsDetailsRunnable on the UI thread of fragment.p0(). Other connection results are shown as a
 * toast.
 */
package app.billing;

import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public class SubsDetailsListener implements d.a.a.a.e_2 {
    public final PurchaseFragment fragment;
    @Override
    public void b(d.a.a.a.g billingResult) {
        /*BillingResult responseCode
         * BILLING_RESPONSE_RESULT_OK
         * */
        if(billingResult.a == 0) {
            boolean areFeatureAvailable = fragment.billingClient.a();
            if(areFeatureAvailable) {
                // Query the details of the subscription product ids
                ArrayList<String> subs = new ArrayList<>(fragment.subscriptionSkus);
                d.a.a.a.k params1 = new d.a.a.a.k();
                params1.a = "subs";
                params1.b = subs;
                d.a.a.a.c_2 billingApi = fragment.billingClient;
                d.a.a.a.l skuListener = new d.a.a.a.l() {
                    // called with the sku details result
                    @Override
                    public void a(d.a.a.a.g result, List<SkuDetails> skuDetailsList) {
                        // A failed details reply is ignored without a toast.
                        if(result.a == 0) {
                            fragment.p0().runOnUiThread(new SubsDetailsRunnable(fragment,skuDetailsList));
                        }
                    }
                };
                // Sku detaylarını elde etmek için.
                billingApi.c(params1,skuListener);
            }
        } else {
            Toast.makeText(fragment.o(), ""+ billingResult.toString(), Toast.LENGTH_SHORT).show();

        }
    }

    public SubsDetailsListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {

    }
}
