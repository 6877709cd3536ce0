// Stand-in for Play Billing's Purchase (same name in the app). Not the real library; a purchase
// read from its original JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    /** Original JSON. */
    public final String a;
    /** Signature. */
    public final String b;
    /** The parsed JSON. */
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    /** The purchase token, or null when there is none. */
    public String a() {
        // Gives null when absent, where Play Billing returns an empty string.
        return c.isNull("purchaseToken") ? null : c.optString("purchaseToken");
    }

    /** Its product ids. */
    public ArrayList<String> b() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                ids.add(array.optString(index));
            }
        } else if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}
