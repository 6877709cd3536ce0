// Stand-in for Google Sign-In's sign-in result (obfuscated name in the app). Not the real library.
package d.c.a.b.a.a.e;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b_2 {
    /** The signed-in account, or null. */
    public final GoogleSignInAccount e;
    /** The status of the sign-in. */
    public final Status d;

    public b_2(GoogleSignInAccount account, Status status) {
        this.e = account;
        this.d = status;
    }
}
