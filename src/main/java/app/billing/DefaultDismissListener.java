/*
 * Stateless dialog button listener that only dismisses its dialog; the shared INSTANCE lets every
 * dialog reuse one object.
 */
package app.billing;

import android.content.DialogInterface;

public final class DefaultDismissListener implements DialogInterface.OnClickListener {
    public static final DefaultDismissListener INSTANCE = new DefaultDismissListener();

    public DefaultDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
