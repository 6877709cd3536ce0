/*
 * When the ucoin.php request fails, shows an AlertDialog with the app name, the network_off text
 * and an OK button bound to DismissClickListener. The table_purc row and the toggled match list
 * written before the request are left as they are.
 */
package app.coupon.list;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mirator.pluskupon.R;

public final class PurchaseErrorListener implements Response.ErrorListener {
  public final CouponAdapter adapter;

  public PurchaseErrorListener(CouponAdapter couponAdapter) {
    adapter = couponAdapter;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    CouponAdapter couponAdapter = adapter;
    AlertDialog.Builder builder = new AlertDialog.Builder(couponAdapter.context);
    builder.setTitle(couponAdapter.context.getString(R.string.app_name));
    builder.setMessage(couponAdapter.context.getString(R.string.network_off));
    builder.setPositiveButton(couponAdapter.context.getString(R.string.ok), DismissClickListener.INSTANCE);
    builder.show();
  }
}
