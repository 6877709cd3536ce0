package app.coupon.list;

import app.account.service.AppPrefs;
import d.a.c.q;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthenticatedRequest extends d.a.c.x.g {
  public final CouponAdapter owner;

  public AuthenticatedRequest(CouponAdapter couponAdapter, int method, String url, JSONObject jsonObject, q.b_2 listener, q.a errorListener) {
    super(method, url, jsonObject, listener, errorListener);
    owner = couponAdapter;
  }

  @Override
  public Map<String, String> j() {
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Content-Type", "application/json; charset=utf-8");
    headers.put("Authorization", AppPrefs.getSignatureHash(owner.context));
    return headers;
  }
}
