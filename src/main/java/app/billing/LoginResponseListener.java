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
    splash splash = activity;
    try {
      Log.d("res", response.toString());
      boolean contains = response.getString("status").contains("Success");
      String uuidKey = "uuid";
      if (contains) {
        AppPrefs.getInstance(splash.getBaseContext()).putString(uuidKey, response.getString("u_id"));
        AppPrefs.fetchUserInfo(splash, response.getString("u_id"), "0");
        splash.startActivity(new Intent(splash, MainActivity.class));
      } else if (response.getString("status").contains("Failed")) {
        c.b.c.g.a builder = new c.b.c.g.a(splash);
        builder.a.e = splash.getString(R.string.app_name);
        builder.a.g = splash.getString(R.string.login_failed);
        builder.b(splash.getString(R.string.ok), ErrorDialogListener.INSTANCE);
        builder.c();
      }
    } catch (JSONException e) {
      c.b.c.g.a builder = new c.b.c.g.a(splash);
      builder.a.e = splash.getString(R.string.app_name);
      StringBuilder sb = new StringBuilder();
      sb.append(splash.getString(R.string.login_failed));
      sb.append(" ");
      sb.append(e.getMessage());
      builder.a.g = sb.toString();
      builder.b(splash.getString(R.string.ok), DismissDialogListener.INSTANCE);
      builder.c();
    }
  }
}
