// Stand-in for Google Sign-In's sign-in client (obfuscated name in the app). Not the real library.
package d.c.a.b.a.a.e;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a {
    /** The activity the client was made for. */
    public final Context a_4;
    /** The sign-in options (a GoogleSignInOptions). */
    public final Object d_4;

    public a(Activity activity, GoogleSignInOptions options) {
        this.a_4 = activity;
        this.d_4 = options;
    }

    /** The implementation type (one-based); 4 makes callers take the plain sign-in intent. */
    public int d() {
        return 4;
    }
}
