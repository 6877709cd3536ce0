/*
 * Stateless dialog button handler, shared through INSTANCE, that dismisses its dialog;
 * PurchaseResponseListener uses it after a JSON failure.
 */
package app.coupon.list;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

  public static final DismissListener INSTANCE = new DismissListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
