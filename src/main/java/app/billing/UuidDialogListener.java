/*
 * On click, passes the uuid stored in preferences, or an empty string if none is set, and "0" to
 * AppPrefs.fetchUserInfo, then dismisses the dialog.
 */
package app.billing;

import android.content.DialogInterface;

import app.account.service.AppPrefs;

// a dialog click listener
public final class UuidDialogListener implements DialogInterface.OnClickListener {
    public final PurchaseFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        // The fragment's q0() must return a c.b.c.j, or this cast throws ClassCastException.
        c.b.c.j activity = (c.b.c.j) this.owner.q0();
        String uuid = AppPrefs.getInstance(this.owner.o()).prefs.getString("uuid", "");
        AppPrefs.fetchUserInfo(activity, uuid, "0");

        dialogInterface.dismiss();
    }

    public UuidDialogListener(PurchaseFragment owner) {
        this.owner = owner;
    }
}
