/*
 * Volley listener for the payment-verification reply that branches on "status" in the same order
 * as PaymentCheckHandler, but with its own listeners. On "Success" it shows the verified dialog,
 * whose PaymentDialogOkListener calls fetchUserInfo when pressed. On exactly "Failed" it calls
 * fetchUserInfo at once, then shows a dialog whose OK calls it again. Any other status uses
 * FallbackDismissListener. A missing key uses CancelDialogListener.
 */
package app.billing;

import android.util.Log;

import com.android.volley.Response;
import com.mirator.pluskupon.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.service.AppPrefs;

public final class PaymentVerifyHandler implements Response.Listener<JSONObject> {
    public final PurchaseFragment fragment;

    public PaymentVerifyHandler(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Log.d("yeni", response.toString());
            // Substring match, so any status containing "Success" takes this branch before
            // "Failed" is checked.
            if (response.getString("status").contains("Success")) {
                c.b.c.g.a builder = new c.b.c.g.a(fragment.q0());
                String string = fragment.G(R.string.app_name);
                builder.a.e = string;
                string = fragment.G(R.string.payment_verif);
                builder.a.g = string;
                builder.a.l = false;
                String string2 = fragment.G(R.string.ok);
                builder.b(string2, new PaymentDialogOkListener(fragment));
                builder.c();

            } else if (response.getString("status").equals("Failed")) {
                // Read with an empty default, then passed to fetchUserInfo before the dialog is
                // built, so the call happens even if OK is never pressed.
                String uuid = AppPrefs.getInstance(fragment.o()).prefs.getString("uuid", "");
                AppPrefs.fetchUserInfo((c.b.c.j) fragment.q0(), uuid, "0");

                c.b.c.g.a builder = new c.b.c.g.a(fragment.q0());
                String string = fragment.G(R.string.app_name);
                builder.a.e = string;
                string = fragment.G(R.string.payment_unverif);
                builder.a.g = string;
                String string2 = fragment.G(R.string.ok);
                builder.b(string2, new PaymentFailedOkListener(fragment));
                builder.c();
            } else {
                c.b.c.g.a builder = new c.b.c.g.a(fragment.q0());
                String string = fragment.G(R.string.app_name);
                builder.a.e = string;
                string = fragment.G(R.string.network_off);
                builder.a.g = string;
                String string2 = fragment.G(R.string.ok);
                builder.b(string2, FallbackDismissListener.INSTANCE);
                builder.c();
            }
        } catch (JSONException e) {
            // Reached when the reply has no "status" key; it shows the network_off message.
            c.b.c.g.a builder = new c.b.c.g.a(fragment.q0());
            String string = fragment.G(R.string.app_name);
            builder.a.e = string;
            string = fragment.G(R.string.network_off);
            builder.a.g = string;
            String string2 = fragment.G(R.string.ok);
            builder.b(string2, CancelDialogListener.INSTANCE);
            builder.c();
        }
    }
}
