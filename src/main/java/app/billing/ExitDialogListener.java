/*
 * Closes the dialog it is attached to and runs nothing else, for any button id; the shared
 * INSTANCE holds no state.
 */
package app.billing;

import android.content.DialogInterface;

// a dialog click listener
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public static final ExitDialogListener INSTANCE = new ExitDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
    }

    public ExitDialogListener() {
    }
}
