package app.billing;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mirator.pluskupon.splash;

/**
 * Güncelleme diyaloğunun butonu: uygulamanın mağaza sayfasını açar
 */
public final class UpdateAppClickListener implements DialogInterface.OnClickListener {
    public final splash activity;

    public UpdateAppClickListener(splash activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Uses this app's own package name, so the link follows the installed application id.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
