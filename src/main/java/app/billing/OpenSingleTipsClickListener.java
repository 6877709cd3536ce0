/*
 * Single-tips text click on the coupons screen that builds a transaction from the fragment's
 * manager. It hands a new SingleTipsFragment for R.id.mainframe to it directly, with no preference
 * check on this path.
 */
package app.billing;

import android.view.View;

import com.mirator.pluskupon.R;

public final class OpenSingleTipsClickListener implements View.OnClickListener {
    public final KuponlarFragment kuponlarFragment;

    public OpenSingleTipsClickListener(KuponlarFragment kuponlarFragment) {
        this.kuponlarFragment = kuponlarFragment;
    }

    @Override
    public final void onClick(View v) {
      c.n.b.c0 fragmentManager = kuponlarFragment.p0().u();
      c.n.b.a fragmentTransaction = new c.n.b.a(fragmentManager);
      fragmentTransaction.d(R.id.mainframe, new SingleTipsFragment());
      fragmentTransaction.f();
    }
}
