/*
 * Handles the ucoin.php answer after a purchase. A status containing "Success" passes the stored
 * uuid and "0" to AppPrefs.fetchUserInfo. Any other status, and a missing status field, both show
 * an AlertDialog with the app name and network_off. The two cases differ only in the dismiss
 * handler, DismissOkListener or DismissListener.
 */
package app.coupon.list;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import app.account.service.AppPrefs;

import com.android.volley.Response;
import com.mirator.pluskupon.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseResponseListener implements Response.Listener<JSONObject> {

  public final CouponAdapter adapter;

  public PurchaseResponseListener(CouponAdapter couponAdapter) {
    adapter = couponAdapter;
  }

  @Override
  public final void onResponse(JSONObject response) {
    CouponAdapter couponAdapter = adapter;
    try {
      Log.d("yeni", response.toString());
      boolean contains = response.getString("status").contains("Success");
      String uuidKey = "uuid";
      if (contains) {
        Context context = couponAdapter.context;
        // If the context is not a c.b.c.j, this cast throws ClassCastException, which the
        // JSONException catch does not handle.
        AppPrefs.fetchUserInfo((c.b.c.j) context, AppPrefs.getInstance(context).prefs.getString(uuidKey, ""), "0");
      } else {
        AlertDialog.Builder builder = new AlertDialog.Builder(couponAdapter.context);
        builder.setTitle(couponAdapter.context.getString(R.string.app_name));
        builder.setMessage(couponAdapter.context.getString(R.string.network_off));
        builder.setPositiveButton(couponAdapter.context.getString(R.string.ok), DismissOkListener.INSTANCE);
        builder.show();
      }
    } catch (JSONException unused) {
      AlertDialog.Builder builder2 = new AlertDialog.Builder(couponAdapter.context);
      builder2.setTitle(couponAdapter.context.getString(R.string.app_name));
      builder2.setMessage(couponAdapter.context.getString(R.string.network_off));
      builder2.setPositiveButton(couponAdapter.context.getString(R.string.ok), DismissListener.INSTANCE);
      builder2.show();
    }
  }
}
