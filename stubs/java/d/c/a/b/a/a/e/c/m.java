// Stand-in for Google Sign-In's sign-in intent helper (obfuscated name in the app). Not the real library.
package d.c.a.b.a.a.e.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

// No field may be named "a": callers reach the nested logger as m.a.a(String).
public final class m {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";

    private m() {
    }

    /** The sign-in intent for these options; the host answers it with the account and status. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        a.a("getSignInIntent()");
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.putExtra(EXTRA_SERVER_CLIENT_ID, options.j);
        return intent;
    }

    /** The sign-in logger. */
    public static final class a {
        private a() {
        }

        public static void a(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }
}
