/*
 * Stateless dialog button listener that only dismisses its dialog; PaymentVerifyHandler uses the
 * shared INSTANCE for an unrecognised status.
 */
package app.billing;

import android.content.DialogInterface;

public final class FallbackDismissListener implements DialogInterface.OnClickListener {
    public static final FallbackDismissListener INSTANCE = new FallbackDismissListener();

    public FallbackDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
