/*
 * Sends a consumed coin purchase to the server. PurchaseFragment.b passes this handler to the
 * consume call and may also call a itself. When the result's a is 0 and the purchase's b()
 * contains the in-app id at the fragment's selectedIndex, a posts a JSON body to ucoin.php through
 * CoinJsonRequest. The body holds the stored uuid, the product id, the coin count, the purchase
 * fields b and a, the tip value and selectedPrice. PaymentCheckHandler takes the reply and
 * NetworkErrorDialogListener any failure.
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

public class CoinPurchaseHandler implements d.a.a.a.i {
    public final PurchaseFragment fragment;

    public final Purchase purchase;
    @Override
    public void a(d.a.a.a.g billingResult, String purchaseToken) {
        // Example: with selectedIndex 3 the purchase must contain kre_4, and coin is sent as 500;
        // any other result or product sends nothing.
        if(billingResult.a == 0 && purchase.b().contains(fragment.inAppSkus.get(fragment.selectedIndex))) {
            String is_sku = fragment.inAppSkus.get(fragment.selectedIndex);
            String coinA = fragment.coinAmounts.get(fragment.selectedIndex);
            String signature = purchase.b;
            String responsedata = purchase.a;
            String baseApi = fragment.G(R.string.api);
            String postUrl = baseApi + "ucoin.php";
            RequestQueue requestQueue = HttpHelper.requestQueue(fragment.q0());
            Map jsonParams = new HashMap();
            // A missing uuid preference is sent as an empty string.
            jsonParams.put("id",AppPrefs.getInstance(fragment.o()).prefs.getString("uuid", ""));
            jsonParams.put("is_sku",is_sku);
            jsonParams.put("coin",coinA);
            jsonParams.put("signature",signature);
            jsonParams.put("responsedata",responsedata);
            jsonParams.put("tip","arti");
            jsonParams.put("price",fragment.selectedPrice);
            JSONObject jsonObject = new JSONObject(jsonParams);
            Response.Listener<JSONObject> listener = new PaymentCheckHandler(fragment);
            Response.ErrorListener error = new NetworkErrorDialogListener(fragment);
            // Method 1 is Volley's POST.
            Request<JSONObject> request = new CoinJsonRequest(fragment,1, postUrl, jsonObject, listener, error);
            int seconds = 0;
            int maxRetries = 1;
            float backOffMultiplier = 1.0f;
            // Volley reads the first argument as an initial timeout in milliseconds; one retry is
            // allowed, and the 1.0 multiplier keeps the timeout the same for it.
            request.setRetryPolicy(new DefaultRetryPolicy(seconds, maxRetries, backOffMultiplier));
            requestQueue.add(request);

        }
    }
    public CoinPurchaseHandler(PurchaseFragment fragment,Purchase purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }
}
