package app.billing;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * Click listener for the second subscription; index 1 matches "pre_2".
 */
public final class SecondPurchaseClickListener implements View.OnClickListener {
    public final PurchaseFragment fragment;
    @Override
    public final void onClick(View v) {
        // Launch the billing flow for the second subscription
        // Reset the price and store the selected index before launching the purchase
        try {
            // Set the selectedPrice to empty string
            fragment.selectedPrice = "";
            // Store the selected index
            fragment.selectedIndex = 1;
            // build the billing flow params from the subscription details
            d.a.a.a.f_2.a ia = new d.a.a.a.f_2.a();
            // Throws when fewer than two subscription details are loaded; the catch shows the
            // not-ready toast.
            ia.b(fragment.subsDetails.get(1));
            d.a.a.a.f_2 subsPurchases = ia.a();
            d.a.a.a.c_2 billing  = fragment.billingClient;
            Activity act = fragment.k();
            billing.b(act, subsPurchases);
            // Remember the price of the selected subscription
            fragment.selectedPrice = fragment.subsDetails.get(fragment.selectedIndex).a();
        } catch(Exception e) {
            Toast.makeText(fragment.q0(),"Satın alma hazır değil", Toast.LENGTH_SHORT).show();
        }
    }
    public SecondPurchaseClickListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }
}
