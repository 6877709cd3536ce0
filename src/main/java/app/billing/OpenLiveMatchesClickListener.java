/*
 * Live-matches tile click on the home screen that builds a transaction from homeFragment's
 * manager. It hands a new MatchesFragment for R.id.mainframe to that transaction, creating a fresh
 * instance on each click.
 */
package app.billing;

import android.view.View;

import com.mirator.pluskupon.R;

public final class OpenLiveMatchesClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public OpenLiveMatchesClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        c.n.b.c0 fragmentManager = homeFragment.p0().u();
        c.n.b.a fragmentTransaction = new c.n.b.a(fragmentManager);
        fragmentTransaction.d(R.id.mainframe, new MatchesFragment());
        fragmentTransaction.f();
    }
}
