/*
 * Volley listener that reads the "status" field of a payment-check reply and shows exactly one
 * dialog built from the app_name and ok strings. A status containing "Success" gets the
 * payment_verif message with UuidResetClickListener. Exactly "Failed" gets payment_unverif with
 * UuidDialogListener. Any other status gets network_off with ExitDialogListener.
 */
package app.billing;

import android.util.Log;

import com.android.volley.Response;
import com.mirator.pluskupon.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentCheckHandler implements Response.Listener<JSONObject> {
    public final PurchaseFragment fragment;

    public PaymentCheckHandler(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Log.d("yeni", response.toString());
            // contains, not equals: "PaymentSuccess" would also match here, and "Failed" is tested
            // only after this check fails.
            if (response.getString("status").contains("Success")) {
                c.b.c.g.a builder = new c.b.c.g.a(fragment.q0());
                String string = fragment.G(R.string.app_name);
                builder.a.e = string;
                string = fragment.G(R.string.payment_verif);
                builder.a.g = string;
                string = fragment.G(R.string.ok);
                builder.b(string, new UuidResetClickListener(fragment));
                builder.c();
            } else if (response.getString("status").equals("Failed")) {
                c.b.c.g.a builder = new c.b.c.g.a(fragment.q0());
                String string = fragment.G(R.string.app_name);
                builder.a.e = string;
                string = fragment.G(R.string.payment_unverif);
                builder.a.g = string;
                string = fragment.G(R.string.ok);
                builder.b(string, new UuidDialogListener(fragment));
                builder.c();
            } else {
                c.b.c.g.a builder = new c.b.c.g.a(fragment.q0());
                String string = fragment.G(R.string.app_name);
                builder.a.e = string;
                string = fragment.G(R.string.network_off);
                builder.a.g = string;
                string = fragment.G(R.string.ok);
                builder.b(string, ExitDialogListener.INSTANCE);
                builder.c();
            }

        } catch (JSONException e) {
            // A reply without a "status" key lands here and shows the network_off message with
            // RetryDialogListener rather than ExitDialogListener.
            c.b.c.g.a builder = new c.b.c.g.a(fragment.q0());
            String string = fragment.G(R.string.app_name);
            builder.a.e = string;
            string = fragment.G(R.string.network_off);
            builder.a.g = string;
            string = fragment.G(R.string.ok);
            builder.b(string, RetryDialogListener.INSTANCE);
            builder.c();
        }
    }
}
