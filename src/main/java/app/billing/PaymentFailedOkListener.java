/*
 * OK handler for the payment-unverified dialog. It calls AppPrefs.fetchUserInfo with the stored
 * "uuid" and "0" again, then dismisses the dialog.
 */
package app.billing;

import android.content.DialogInterface;

import app.account.service.AppPrefs;

public final class PaymentFailedOkListener implements DialogInterface.OnClickListener {
    public final PurchaseFragment fragment;

    public PaymentFailedOkListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppPrefs.fetchUserInfo((c.b.c.j) fragment.q0(), AppPrefs.getInstance(fragment.o()).prefs.getString("uuid", ""), "0");
        dialog.dismiss();
    }
}
