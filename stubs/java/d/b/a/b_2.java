// Stand-in for Glide's entry point (obfuscated name in the app): d(context) gives a request
// builder. Own small image loader, not the real library.
package d.b.a;

import android.content.Context;

public class b_2 {
    public static i d(Context context) {
        return new i(context);
    }
}
