/*
 * Receives the userinfo JSON from the Volley request and saves email, premium flag, coin and ban
 * in the default preferences through AppPrefs.
 */
package app.account.service;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import c.b.c.j;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Sunucudan gelen kullanıcı bilgilerini (premium, ban, mail, coin) kaydeder
 */
public final class UserInfoListener implements Response.Listener<JSONObject> {
    public final j activity;

    @Override
    public final void onResponse(JSONObject data){

        // All four getString calls run before any write, so a missing key throws before anything
        // is stored and no partial update is saved.
        try {
            String email;
            Log.d("plus",data.toString());

            // get values
            email = data.getString("email");

            Activity activity_ = activity;
            String premium = data.getString("pre");
            String coin = data.getString("coin");
            String ban = data.getString("ban");

            // save user values
            AppPrefs.getInstance(activity_.getBaseContext()).putString("ispremium_enabled", premium);
            AppPrefs.getInstance(activity_.getBaseContext()).putString("uban", ban);
            AppPrefs.getInstance(activity_.getBaseContext()).putString("umail",email);
            AppPrefs.getInstance(activity_.getBaseContext()).putString("coin",coin);
        }

        catch(Exception e) {
            // Any failure, a missing key included, shows the exception message in a short toast
            // and finishes the activity that started the request.
            Activity a = activity;
            Toast.makeText(a, e.getMessage(), Toast.LENGTH_SHORT).show();
            a.finish();
        }
    }

    public UserInfoListener(j activity) {
        this.activity = activity;
    }
}
