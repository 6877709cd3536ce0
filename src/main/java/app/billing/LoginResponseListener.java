/*
 * Handles the JSON answer to a login request made from the splash activity. A status containing
 * "Success" stores the returned u_id under "uuid" in AppPrefs, passes it to AppPrefs.fetchUserInfo
 * and starts MainActivity. A status containing "Failed" shows login_failed with an OK button bound
 * to ErrorDialogListener, and any other status does nothing. A missing field lands in the catch
 * block, which shows login_failed followed by the parsing error's message.
 */
package app.billing;

import android.content.Intent;
import android.util.Log;

import app.account.service.AppPrefs;

import com.android.volley.Response;
import com.mirator.pluskupon.MainActivity;
import com.mirator.pluskupon.R;
import com.mirator.pluskupon.splash;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseListener implements Response.Listener<JSONObject> {

  public final splash activity;

  public LoginResponseListener(splash activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(JSONObject response) {
    try {
      Log.d("res", response.toString());
      if (response.getString("status").contains("Success")) {
        AppPrefs.getInstance(activity.getBaseContext()).putString("uuid", response.getString("u_id"));
        AppPrefs.fetchUserInfo(activity, response.getString("u_id"), "0");
        activity.startActivity(new Intent(activity, MainActivity.class));
      } else if (response.getString("status").contains("Failed")) {
        c.b.c.g.a builder = new c.b.c.g.a(activity);
        builder.a.e = activity.getString(R.string.app_name);
        builder.a.g = activity.getString(R.string.login_failed);
        builder.b(activity.getString(R.string.ok), ErrorDialogListener.INSTANCE);
        builder.c();
      }
    } catch (JSONException e) {
      c.b.c.g.a builder = new c.b.c.g.a(activity);
      builder.a.e = activity.getString(R.string.app_name);
      builder.a.g = activity.getString(R.string.login_failed) + " " + e.getMessage();
      builder.b(activity.getString(R.string.ok), DismissDialogListener.INSTANCE);
      builder.c();
    }
  }
}
