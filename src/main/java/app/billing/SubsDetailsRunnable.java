/*
 * Replaces the fragment's subsDetails with the given batch and writes each one's a() text into the
 * subscription views, matched by position.
 */
package app.billing;

import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * UI thread'de gelen ürün detaylarını saklar ve fiyatlarını gösterir; detaylar sorulan sırayla gelir.
 */
public class SubsDetailsRunnable implements Runnable {
    public final PurchaseFragment fragment;
    public final List<SkuDetails> details;

    public SubsDetailsRunnable(PurchaseFragment fragment, List<SkuDetails> details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public void run() {
        fragment.subsDetails.clear();
        fragment.subsDetails.addAll(details);
        TextView[] priceTexts = {fragment.habOneText, fragment.monthlyOneText};
        // There are only two views: detail 0 goes to habOneText and detail 1 to monthlyOneText,
        // while any further details are stored but not shown.
        for (int i = 0; i < details.size() && i < priceTexts.length; i++) {
            priceTexts[i].setText(details.get(i).a());
        }
    }
}
