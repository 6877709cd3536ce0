/*
 * Home screen fragment that inflates the main layout and fills a text view from the "notif"
 * preference, which defaults to empty. It loads the raw clickgif resource into an image view and
 * wires three tiles to navigation listeners. The single-tips tile goes through
 * PremiumClickListener, which checks the premium flag first. The coupons and live-matches tiles
 * open their screens in R.id.mainframe without any check. The view fields are public so those
 * listeners can reach the fragment's views.
 */
package app.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirator.pluskupon.R;

import app.account.service.AppPrefs;

public class HomeFragment extends c.n.b.m {
    public TextView notifText;
    public LinearLayout singleTipsLayout;
    public LinearLayout couponsLayout;
    public LinearLayout liveMatchesLayout;

    public ImageView gifImage;

    public HomeFragment() {
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up again on every call, so the fields always point at the most recently
        // inflated layout.
        View view = inflater.inflate(R.layout.main_ic, container, false);

        singleTipsLayout = view.findViewById(R.id.tmaclar);
        couponsLayout = view.findViewById(R.id.kuponlar);
        liveMatchesLayout = view.findViewById(R.id.cmaclar);
        RelativeLayout storeLayout = view.findViewById(R.id.store);

        notifText = view.findViewById(R.id.bildirim);
        notifText.setText(AppPrefs.getInstance(o()).prefs.getString("notif", ""));
        notifText.setSelected(true);
        gifImage = view.findViewById(R.id.gifclick);

        d.b.a.b_2.d(q0()).n(R.raw.clickgif).v(gifImage);

        singleTipsLayout.setOnClickListener(new PremiumClickListener(this));
        couponsLayout.setOnClickListener(new OpenKuponsClickListener(this));
        liveMatchesLayout.setOnClickListener(new OpenLiveMatchesClickListener(this));

        return view;
    }


}
