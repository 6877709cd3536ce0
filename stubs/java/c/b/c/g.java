// Stand-in for AndroidX's alert dialog and its builder (obfuscated names in the app); it hands
// on to the framework's android.app.AlertDialog. Not the real library.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g {
    public final AlertDialog dialog;

    public g(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class a {
        public final e a;

        public a(Context context) {
            this(context, 0);
        }

        public a(Context context, int theme) {
            a = new e(context, theme);
        }

        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.h = text;
            a.i = listener;
            return this;
        }

        /**
         * Builds a framework android.app.AlertDialog, not AndroidX's app-compat dialog.
         */
        public g a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(a.a, a.b);
            if (a.c != 0) {
                builder.setIcon(a.c);
            }
            builder.setTitle(a.e).setMessage(a.g).setCancelable(a.l);
            if (a.h != null) {
                builder.setPositiveButton(a.h, a.i);
            }
            if (a.j != null) {
                builder.setNegativeButton(a.j, a.k);
            }
            return new g(builder.create());
        }

        public g c() {
            g dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
