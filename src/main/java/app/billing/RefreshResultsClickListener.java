package app.billing;

import android.view.View;

public final class RefreshResultsClickListener implements View.OnClickListener {
    public final KuponlarFragment kuponlarFragment;

    public RefreshResultsClickListener(KuponlarFragment kuponlarFragment) {
        this.kuponlarFragment = kuponlarFragment;
    }

    @Override
    public final void onClick(View v) {
      kuponlarFragment.couponsList.setVisibility(0x00000008);
      kuponlarFragment.new ResultsLoadTask().execute();
    }
}
