// Stand-in for AndroidX's alert dialog parameters (the builder's public field a). Not the real library.
package c.b.c;

import android.content.Context;
import android.content.DialogInterface;

public class e {
    public final Context a;
    public final int b;
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
    public boolean l = true;

    public e(Context context, int theme) {
        a = context;
        b = theme;
    }
}
