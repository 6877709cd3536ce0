/*
 * Volley JsonObjectRequest for the splash screen that forwards the method, URL, JSON body and both
 * listeners to the superclass. The splash argument is neither stored nor used.
 */
package app.billing;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.mirator.pluskupon.splash;

import org.json.JSONObject;

public class SplashPostRequest extends JsonObjectRequest {

    public SplashPostRequest(splash splashActivity, int method, String url, JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, json, listener, errorListener);
    }


}
