package app.billing;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * Click listener for the first in-app product; index 0 matches "kre_1" and the "50" coin amount.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseFragment fragment;
    @Override
    public final void onClick(View view) {
        // Launch the billing flow for the first in-app product
        // Reset the price and store the selected index before launching the purchase
        try {
            // Set the selectedPrice to empty string
            fragment.selectedPrice = "";
            // Store the selected index
            fragment.selectedIndex = 0;
            // build the billing flow params from the product details
            d.a.a.a.f_2.a ia = new d.a.a.a.f_2.a();
            // Throws when the details list is still empty because the query has not returned; the
            // catch shows the not-ready toast.
            ia.b(fragment.inAppDetails.get(0));
            d.a.a.a.f_2 flowPurchases = ia.a();
            d.a.a.a.c_2 billing  = fragment.billingClient;
            Activity act = fragment.k();
            billing.b(act, flowPurchases);
            // Remember the price of the selected product
            fragment.selectedPrice = fragment.inAppDetails.get(fragment.selectedIndex).a();
        } catch(Exception e) {
            Toast.makeText(fragment.q0(),"Satın alma hazır değil", Toast.LENGTH_SHORT).show();
        }
    }
    public PurchaseClickListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }
}
