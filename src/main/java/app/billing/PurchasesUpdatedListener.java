/*
 * Purchase-update callback built by the splash screen. It ignores its splash argument and does
 * nothing with the billing result or purchase list it receives.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.mirator.pluskupon.splash;

import java.util.List;

public class PurchasesUpdatedListener implements d.a.a.a.j {
    public PurchasesUpdatedListener(splash splashActivity) {
    }

    @Override
    public void b(d.a.a.a.g billingResult, List<Purchase> purchases) {
        // Satın alma güncellemeleri burada işlenmez.
    }
}
