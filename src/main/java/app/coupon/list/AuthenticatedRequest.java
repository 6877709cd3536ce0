/*
 * A JsonObjectRequest whose headers are rebuilt on every getHeaders call: a JSON content type plus
 * an Authorization value from AppPrefs.getSignatureHash for the owning CouponAdapter's context.
 * The returned map holds only these two entries, so it does not include any headers the parent
 * class would return.
 */
package app.coupon.list;

import app.account.service.AppPrefs;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthenticatedRequest extends JsonObjectRequest {
  public final CouponAdapter owner;

  public AuthenticatedRequest(CouponAdapter couponAdapter, int method, String url, JSONObject jsonObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
    super(method, url, jsonObject, listener, errorListener);
    owner = couponAdapter;
  }

  @Override
  public Map<String, String> getHeaders() {
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Content-Type", "application/json; charset=utf-8");
    headers.put("Authorization", AppPrefs.getSignatureHash(owner.context));
    return headers;
  }
}
