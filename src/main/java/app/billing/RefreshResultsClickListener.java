/*
 * Results-header click that hides the coupon list and starts a new ResultsLoadTask.
 * ResultsApplyRunnable makes the list visible again when the task posts it.
 */
package app.billing;

import android.view.View;

public final class RefreshResultsClickListener implements View.OnClickListener {
    public final KuponlarFragment kuponlarFragment;

    public RefreshResultsClickListener(KuponlarFragment kuponlarFragment) {
        this.kuponlarFragment = kuponlarFragment;
    }

    @Override
    public final void onClick(View v) {
      kuponlarFragment.couponsList.setVisibility(View.GONE);
      kuponlarFragment.new ResultsLoadTask().execute();
    }
}
