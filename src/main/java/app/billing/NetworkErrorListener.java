/*
 * Handles a failed Volley request for the splash activity by logging the error and showing a
 * dialog built from the app_name and network_off strings.
 */
package app.billing;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mirator.pluskupon.R;
import com.mirator.pluskupon.splash;

// Network fail dialog with text message
public final class NetworkErrorListener implements Response.ErrorListener {
    public final splash activity;
    // Show a message dialog whose button dismisses it.
    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.d("ec", error.toString());
        c.b.c.g.a builder = new c.b.c.g.a(activity);
        builder.a.e = activity.getString(R.string.app_name);
        builder.a.g = activity.getString(R.string.network_off);
        // The ok button reuses the shared DismissDialogListener, so closing the dialog is all it
        // does.
        builder.b(activity.getString(R.string.ok), DismissDialogListener.INSTANCE);
        builder.c();
    }

    public NetworkErrorListener(splash activity) {
        this.activity = activity;
    }
}
