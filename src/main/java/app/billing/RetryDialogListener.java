package app.billing;

import android.content.DialogInterface;

// a dialog click listener
public final class RetryDialogListener implements DialogInterface.OnClickListener {
    /**
     * Shared stateless listener whose button only closes the dialog.
     */
    public static final RetryDialogListener INSTANCE = new RetryDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
    }

    public RetryDialogListener() {
    }
}
