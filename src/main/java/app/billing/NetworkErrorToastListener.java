package app.billing;

import android.widget.Toast;

import com.mirator.pluskupon.R;
import com.mirator.pluskupon.splash;

public final class NetworkErrorToastListener implements d.a.c.q.a {

  public final splash activity;

  public NetworkErrorToastListener(splash activity) {
    this.activity = activity;
  }

  @Override
  public final void a(d.a.c.u error) {
    Toast.makeText(activity, activity.getString(R.string.network_off), 0).show();
  }
}
