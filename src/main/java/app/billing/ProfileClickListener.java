/*
 * On each click, reads three saved preferences fresh, so values saved since the last click appear,
 * and puts them into a c.b.c.g.a along with the logo, the title Profil and an R.string.ok button.
 */
package app.billing;

import android.view.View;

import app.account.service.AppPrefs;

import com.mirator.pluskupon.MainActivity;
import com.mirator.pluskupon.R;

/**
 * Profil resmi: UserInfoListener'ın kaydettiği kullanıcı bilgilerini (mail, kredi, abonelik) gösterir
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public ProfileClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        AppPrefs appPrefs = AppPrefs.getInstance(mainActivity.getBaseContext());
        c.b.c.g.a builder = new c.b.c.g.a(mainActivity);
        builder.a.c = R.drawable.logo;
        builder.a.e = "Profil";
        builder.a.g = "Mail: " + appPrefs.prefs.getString("umail", "")
                + "\nKredi: " + appPrefs.prefs.getString("coin", "")
                + "\nAbonelik: " + appPrefs.prefs.getString("ispremium_enabled", "");
        builder.b(mainActivity.getString(R.string.ok), DismissDialogListener.INSTANCE);
        builder.c();
    }
}
