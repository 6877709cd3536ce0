/*
 * Stateless dialog button listener that only dismisses its dialog; the shared INSTANCE can serve
 * any number of dialogs.
 */
package app.billing;

import android.content.DialogInterface;

public final class SilentDismissListener implements DialogInterface.OnClickListener {
    public static final SilentDismissListener INSTANCE = new SilentDismissListener();

    public SilentDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
