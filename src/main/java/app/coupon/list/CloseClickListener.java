/*
 * On click, dismisses whatever dialog the CouponAdapter's dialog field holds at that moment.
 */
package app.coupon.list;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

  public final CouponAdapter adapter;

  public CloseClickListener(CouponAdapter couponAdapter) {
    adapter = couponAdapter;
  }

  @Override
  public final void onClick(View view) {
    adapter.dialog.dismiss();
  }
}
