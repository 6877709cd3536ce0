/*
 * Hides the owner's couponsList and starts a fresh CouponsLoadTask on the owning KuponlarFragment
 * each time the view is clicked.
 */
package app.billing;

import android.view.View;

public final class RefreshCouponsClickListener implements View.OnClickListener {
    public final KuponlarFragment owner;
    @Override
    public final void onClick(View v) {
        // Start fetching the list again
        owner.couponsList.setVisibility(View.GONE);
        owner.new CouponsLoadTask().execute();
    }

    public RefreshCouponsClickListener(KuponlarFragment owner) {
        this.owner = owner;
    }
}
