package app.billing;

import com.mirator.pluskupon.splash;

import org.json.JSONObject;

public class SplashGetRequest extends d.a.c.x.g {

    public SplashGetRequest(splash splashActivity, int method, String url, JSONObject json, d.a.c.q.b_2 listener, d.a.c.q.a errorListener) {
        super(method, url, null, listener, errorListener);
    }


}
