/*
 * On a dialog button press, passes the id stored under "uuid" (or an empty string if there is
 * none) and "0" to AppPrefs.fetchUserInfo, then dismisses the dialog.
 */
package app.billing;

import android.content.DialogInterface;

import app.account.service.AppPrefs;

public final class UuidResetClickListener implements DialogInterface.OnClickListener {

  public final PurchaseFragment fragment;

  public UuidResetClickListener(PurchaseFragment purchaseFragment) {
    fragment = purchaseFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    c.n.b.m fragment = this.fragment;
    AppPrefs.fetchUserInfo((c.b.c.j) fragment.q0(), AppPrefs.getInstance(fragment.o()).prefs.getString("uuid", ""), "0");
    dialogInterface.dismiss();
  }
}
