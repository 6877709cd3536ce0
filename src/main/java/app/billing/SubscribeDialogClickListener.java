/*
 * Subscribe button of the premium dialog. It dismisses the dialog first, then hands a new
 * PurchaseFragment for R.id.mainframe to a transaction built from the home fragment's manager.
 */
package app.billing;

import android.app.Dialog;
import android.view.View;

import com.mirator.pluskupon.R;

public final class SubscribeDialogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Dialog dialog;

    public SubscribeDialogClickListener(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
      dialog.dismiss();
      c.n.b.c0 fragmentManager = fragment.p0().u();
      c.n.b.a fragmentTransaction = new c.n.b.a(fragmentManager);
      fragmentTransaction.d(R.id.mainframe, new PurchaseFragment());
      fragmentTransaction.f();
    }
}
