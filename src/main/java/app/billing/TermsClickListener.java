/*
 * Shows the splash activity's privacy policy on click, but only while privacyCheckBox is checked;
 * otherwise the click does nothing.
 */
package app.billing;

import android.view.View;

import com.mirator.pluskupon.splash;

public final class TermsClickListener implements View.OnClickListener {
    public final splash activity;

    @Override
    public final void onClick(View v) {
        if (this.activity.privacyCheckBox.isChecked()) {
            this.activity.showPrivacyPolicy();
        }

    }

    public TermsClickListener(splash activity) {
        this.activity = activity;
    }
}
