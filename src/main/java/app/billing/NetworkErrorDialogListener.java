/*
 * Shows an error when a network request from PurchaseFragment fails. It passes the app name, the
 * network_off text and an OK label bound to SilentDismissListener.INSTANCE to a c.b.c.g.a built on
 * fragment.q0(). The error itself is never inspected.
 */
package app.billing;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mirator.pluskupon.R;

public final class NetworkErrorDialogListener implements Response.ErrorListener {

  public final PurchaseFragment fragment;

  public NetworkErrorDialogListener(PurchaseFragment purchaseFragment) {
    fragment = purchaseFragment;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    c.b.c.g.a builder = new c.b.c.g.a(fragment.q0());
    builder.a.e = fragment.G(R.string.app_name);
    builder.a.g = fragment.G(R.string.network_off);
    builder.b(fragment.G(R.string.ok), SilentDismissListener.INSTANCE);
    builder.c();
  }
}
