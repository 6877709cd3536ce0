/*
 * Copies a batch of SkuDetails into the fragment's inAppDetails, then writes each one's a() text
 * into the five purchase TextViews, matched by position.
 */
package app.billing;

import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * UI thread'de gelen ürün detaylarını saklar ve fiyatlarını gösterir; detaylar sorulan sırayla gelir.
 */
public class InAppDetailsRunnable implements Runnable {
    public final PurchaseFragment fragment;
    public final List<SkuDetails> details;

    public InAppDetailsRunnable(PurchaseFragment fragment, List<SkuDetails> details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public void run() {
        fragment.inAppDetails.clear();
        fragment.inAppDetails.addAll(details);
        TextView[] priceTexts = {fragment.monthlyTwoText, fragment.monthlyThreeText, fragment.monthlyFourText, fragment.monthlyFiveText, fragment.monthlySixText};
        // Stops at the shorter of the two lists: three details fill only the first three views,
        // and a sixth detail is stored but shown nowhere.
        for (int i = 0; i < details.size() && i < priceTexts.length; i++) {
            priceTexts[i].setText(details.get(i).a());
        }
    }
}
