/*
 * Dismisses the dialog whose button was clicked and does nothing else; the id is ignored, and the
 * stateless INSTANCE can serve any number of dialogs.
 */
package app.billing;

import android.content.DialogInterface;

// a dialog click listener
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
    }

    public CancelDialogListener() {
    }
}
