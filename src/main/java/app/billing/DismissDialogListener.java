/*
 * Stateless dialog listener that dismisses its dialog; NetworkErrorListener passes the shared
 * INSTANCE as its ok button handler.
 */
package app.billing;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();
    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
    }

    public DismissDialogListener() {
    }
}
