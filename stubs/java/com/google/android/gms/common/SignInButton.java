// Stand-in for Google Play services' SignInButton (the Google sign-in button view). Not the real library.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain Button here, unlike Play services, where it is a FrameLayout.
 */
public class SignInButton extends Button {
    public SignInButton(Context context) {
        super(context);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
