/*
 * Hands params built from inAppDetails entry 3 to the fragment's billingClient, then records index
 * 3 and that entry's a() text on the fragment.
 */
package app.billing;

import android.view.View;
import android.widget.Toast;

public final class PurchaseThreeClickListener implements View.OnClickListener {
    public final PurchaseFragment fragment;

    public PurchaseThreeClickListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        try {
            // Any exception, such as having fewer than four details, skips the remaining steps and
            // shows the toast, and selectedPrice stays empty.
            fragment.selectedPrice = "";
            fragment.selectedIndex = 3;
            d.a.a.a.f_2.a flowPurchaseParams = new d.a.a.a.f_2.a();

            flowPurchaseParams.b(fragment.inAppDetails.get(3));
            d.a.a.a.f_2 flowParams = flowPurchaseParams.a();
            fragment.billingClient.b(fragment.k(), flowParams);
            fragment.selectedPrice = fragment.inAppDetails.get(fragment.selectedIndex).a();
        } catch (Exception e) {
            Toast.makeText(fragment.q0(), "Satın alma hazır değil", Toast.LENGTH_SHORT).show();
        }

    }
}
