/*
 * Stateless dialog button handler, shared through INSTANCE, that dismisses its dialog;
 * PurchaseResponseListener uses it when the status lacks "Success".
 */
package app.coupon.list;

import android.content.DialogInterface;

public final class DismissOkListener implements DialogInterface.OnClickListener {

  public static final DismissOkListener INSTANCE = new DismissOkListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
