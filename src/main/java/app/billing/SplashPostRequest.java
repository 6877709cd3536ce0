package app.billing;

import com.mirator.pluskupon.splash;

import org.json.JSONObject;

public class SplashPostRequest extends d.a.c.x.g {

    public SplashPostRequest(splash splashActivity, int method, String url, JSONObject json, d.a.c.q.b_2 listener, d.a.c.q.a errorListener) {
        super(method, url, json, listener, errorListener);
    }


}
