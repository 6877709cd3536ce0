/*
 * Shows a short network_off toast on the splash activity whenever a request fails, whatever the
 * error; the activity stays open and nothing is retried.
 */
package app.billing;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mirator.pluskupon.R;
import com.mirator.pluskupon.splash;

public final class NetworkErrorToastListener implements Response.ErrorListener {

  public final splash activity;

  public NetworkErrorToastListener(splash activity) {
    this.activity = activity;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    Toast.makeText(activity, activity.getString(R.string.network_off), Toast.LENGTH_SHORT).show();
  }
}
