/*
 * Handles the server's version check for the splash activity. All three fields are read first, so
 * a missing one fails before anything is shown or stored. If version is anything but "1.0", an
 * update dialog with an UpdateAppClickListener button appears and nothing is saved. Otherwise the
 * iletisim value is saved as "website_uri", notif is saved as well, and the stored user is
 * reloaded.
 */
package app.billing;

import android.util.Log;
import android.widget.Toast;

import app.account.service.AppPrefs;

import com.android.volley.Response;
import com.mirator.pluskupon.R;
import com.mirator.pluskupon.splash;

import org.json.JSONObject;

public final class VersionCheckListener implements Response.Listener<JSONObject> {

  public final splash activity;

  public VersionCheckListener(splash activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(JSONObject response) {
    splash splash = activity;
    try {
      Log.d("res", response.toString());
      String version = response.getString("version");
      String contact = response.getString("iletisim");
      String notif = response.getString("notif");
      if (!version.equals("1.0")) {
        c.b.c.g.a builder = new c.b.c.g.a(splash);
        builder.a.e = splash.getString(R.string.app_name);
        builder.a.g = splash.getString(R.string.update);
        builder.b(splash.getString(R.string.update_app), new UpdateAppClickListener(splash));
        builder.c();
        return;
      }
      AppPrefs.getInstance(splash.getBaseContext()).putString("website_uri", contact);
      AppPrefs.getInstance(splash.getBaseContext()).putString("notif", notif);
      AppPrefs.fetchUserInfo(splash, AppPrefs.getInstance(splash.getBaseContext()).prefs.getString("uuid", ""), "0");
    } catch (Exception e) {
      // Any failure, JSON or other, shows a toast with the exception message and finishes the
      // splash activity.
      Toast.makeText(splash, e.getMessage(), 0).show();
      splash.finish();
    }
  }
}
