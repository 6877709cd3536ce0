/*
 * Runs when a user without enough credit accepts the offer in PurchaseClickListener's dialog. It
 * dismisses that dialog, then casts the adapter's context to c.b.c.j, builds a c.n.b.a from the
 * result of u(), passes R.id.mainframe and a new PurchaseFragment to d and calls f. A context of
 * any other type makes the cast throw.
 */
package app.coupon.list;

import android.app.Dialog;
import android.view.View;

import c.n.b.c0;

import com.mirator.pluskupon.R;

import app.billing.PurchaseFragment;

public final class GoToHomeClickListener implements View.OnClickListener {

  public final CouponAdapter adapter;
  public final Dialog dialog;

  public GoToHomeClickListener(CouponAdapter couponAdapter, Dialog dialog) {
    adapter = couponAdapter;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    CouponAdapter couponAdapter = adapter;
    Dialog dialog = this.dialog;
    dialog.dismiss();
    c0 fragmentManager = ((c.b.c.j) couponAdapter.context).u();
    c.n.b.a transaction = new c.n.b.a(fragmentManager);
    transaction.d(R.id.mainframe, new PurchaseFragment());
    transaction.f();
  }
}
