/*
 * Sends an acknowledged subscription to the server. PurchaseFragment.b hands this object to the
 * acknowledge call and may also call a directly. a checks only that the purchase's b() contains
 * the subscription id at selectedIndex, not the result's code. It then posts the uuid, that id,
 * the purchase fields b and a, and selectedPrice to userupdate.php through PurchaseJsonRequest.
 * PaymentVerifyHandler takes the reply and NetworkErrorDialogListener any error.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.mirator.pluskupon.R;

import app.account.service.AppPrefs;
import app.account.service.HttpHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PurchaseAcknowledger implements d.a.a.a.b_2 {
    public final PurchaseFragment fragment;

    public final Purchase purchase;

    @Override
    public void a(d.a.a.a.g billingResult) {
        // Example: selectedIndex 1 requires pre_2 in the purchase; a purchase with only pre_1
        // sends nothing.
        if(purchase.b().contains(fragment.subscriptionSkus.get(fragment.selectedIndex))) {
            String is_sku = fragment.subscriptionSkus.get(fragment.selectedIndex);
            String signature = purchase.b;
            String responsedata = purchase.a;
            String baseApi = fragment.G(R.string.api);
            String postUrl = baseApi + "userupdate.php";
            RequestQueue requestQueue = HttpHelper.requestQueue(fragment.q0());
            Map jsonParams = new HashMap();
            jsonParams.put("id",AppPrefs.getInstance(fragment.o()).prefs.getString("uuid", ""));
            jsonParams.put("is_sku",is_sku);
            jsonParams.put("signature",signature);
            jsonParams.put("responsedata",responsedata);
            jsonParams.put("price",fragment.selectedPrice);
            JSONObject jsonObject = new JSONObject(jsonParams);
            Response.Listener<JSONObject> listener = new PaymentVerifyHandler(fragment);
            Response.ErrorListener error = new NetworkErrorDialogListener(fragment);
            Request<JSONObject> request = new PurchaseJsonRequest(fragment,1, postUrl, jsonObject, listener, error);
            int seconds = 0;
            int maxRetries = 1;
            float backOffMultiplier = 1.0f;
            // Volley reads the timeout argument in milliseconds; one retry is allowed, and the
            // multiplier 1.0 leaves the timeout unchanged for it.
            request.setRetryPolicy(new DefaultRetryPolicy(seconds, maxRetries, backOffMultiplier));
            requestQueue.add(request);

        }
    }
    public PurchaseAcknowledger(PurchaseFragment fragment,Purchase purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }
}
