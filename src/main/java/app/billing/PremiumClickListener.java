/*
 * Gate on the home screen's single-tips tile. When the "ispremium_enabled" preference equals
 * "Pasif", it shows a custom dialog_paid dialog whose OK text goes through
 * SubscribeDialogClickListener and whose cancel text goes through DialogCloseListener. Any other
 * value opens SingleTipsFragment in R.id.mainframe.
 */
package app.billing;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mirator.pluskupon.R;

import app.account.service.AppPrefs;

public final class PremiumClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public PremiumClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only the exact value "Pasif" shows the dialog; a missing preference reads as empty and
        // goes straight to SingleTipsFragment.
        if (AppPrefs.getInstance(fragment.q0()).prefs.getString("ispremium_enabled", "").equals("Pasif")) {
            final Dialog dialog = new Dialog(fragment.q0(), android.R.style.Theme_Light);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_paid);
            Window dialogWindow = dialog.getWindow();
            // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

            TextView subscribeText = dialog.findViewById(R.id.txt_ok);
            TextView cancelText = dialog.findViewById(R.id.txt_cancel);

            // These texts are set in code and override whatever the layout defines.
            subscribeText.setText("Abone Ol");
            TextView message = dialog.findViewById(R.id.txt);
            message.setText("Bu kısım abonelere özeldir!");
            subscribeText.setOnClickListener(new SubscribeDialogClickListener(fragment, dialog));

            cancelText.setOnClickListener(new DialogCloseListener(dialog));
            dialog.show();
        } else {
            c.n.b.c0 fragmentManager = fragment.p0().u();
            c.n.b.a fragmentTransaction = new c.n.b.a(fragmentManager);
            fragmentTransaction.d(R.id.mainframe, new SingleTipsFragment());
            fragmentTransaction.f();

        }
    }
}
