// Stand-in for Play Billing's SkuDetails (same name in the app). Not the real library; a product's
// id, type and price read from JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    /** The formatted price. */
    public String a() {
        return json.optString("price");
    }

    public String getProductId() {
        return json.optString("productId");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + json;
    }
}
