/*
 * Volley JSON request used by PurchaseAcknowledger; getHeaders sets a JSON content type and an
 * Authorization value from AppPrefs.getSignatureHash, which is why the fragment is kept.
 */
package app.billing;

import java.util.HashMap;
import java.util.Map;

import app.account.service.AppPrefs;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class PurchaseJsonRequest extends JsonObjectRequest {
    public final PurchaseFragment fragment;


    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers;
        headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        // Headers are rebuilt on each call, so the fragment is read when Volley asks for them
        // rather than at construction.
        headers.put("Authorization", AppPrefs.getSignatureHash(fragment.q0()));

        return headers;
    }

    public PurchaseJsonRequest(PurchaseFragment fragment,int method, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.fragment = fragment;
    }
}
