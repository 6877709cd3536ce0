/*
 * Volley JsonObjectRequest for the splash screen whose constructor passes no body to the
 * superclass. The json and splash arguments are accepted but never used.
 */
package app.billing;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.mirator.pluskupon.splash;

import org.json.JSONObject;

public class SplashGetRequest extends JsonObjectRequest {

    public SplashGetRequest(splash splashActivity, int method, String url, JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }


}
