/*
 * Starts Google sign-in from the splash activity when its privacy box is checked, and shows the
 * privacy policy instead when it is not. The sign-in intent is chosen from googleSignInClient.d(),
 * and startActivityForResult delivers the outcome back to the activity.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.mirator.pluskupon.splash;

public final class SignInClickListener implements View.OnClickListener {
    public final splash activity;

    @Override
    public final void onClick(View v) {
        if (this.activity.privacyCheckBox.isChecked()) {
            // Google signin intent to select the account.
            d.c.a.b.a.a.e.a signInClient = this.activity.googleSignInClient;
            Context context = signInClient.a_4;
            // Example: d() of 3 gives index 2 and the fallback intent, 4 gives index 3 and the
            // plain intent, and any other non-zero value gets the NO_IMPL action.
            int implementation = signInClient.d();
            int index = implementation - 1;
            // A value of 0 raises a NullPointerException through throw null, so no intent is
            // started.
            if (implementation == 0) {
                throw null;
            }
            // pick the sign-in intent that fits the client's implementation type
            Intent signInIntent;
            if (index != 2) {
                if (index != 3) {
                    GoogleSignInOptions options = (GoogleSignInOptions) signInClient.d_4;
                    d.c.a.b.a.a.e.c.m.a.a("getNoImplementationSignInIntent()");
                    signInIntent = d.c.a.b.a.a.e.c.m.a(context, options);
                    // setAction replaces whatever action the intent carried when it was built.
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    signInIntent = d.c.a.b.a.a.e.c.m.a(context, (GoogleSignInOptions) signInClient.d_4);
                }
            } else {
                GoogleSignInOptions options = (GoogleSignInOptions) signInClient.d_4;
                d.c.a.b.a.a.e.c.m.a.a("getFallbackSignInIntent()");
                signInIntent = d.c.a.b.a.a.e.c.m.a(context, options);
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            }
            // the result comes back to the activity with request code 9001
            this.activity.startActivityForResult(signInIntent, 9001);

        } else {
            this.activity.showPrivacyPolicy();

        }

    }

    public SignInClickListener(splash activity) {
        this.activity = activity;
    }
}
