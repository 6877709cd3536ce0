/*
 * Receives the subscription query result from SubsHistoryInit. With a zero result and no
 * purchases, it calls AppPrefs.fetchUserInfo for the stored uuid with "1". With purchases, it only
 * logs each purchase's b() under billingpc. Any other result is ignored.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.mirator.pluskupon.splash;

import app.account.service.AppPrefs;

import java.util.List;

// Handles the result of the subscription purchases query.
public final class PurchaseResultHandler implements d.a.a.a.n {
    public final SubsHistoryInit owner;

    public final void handlePurchases(d.a.a.a.g billingResult, List purchasesList) {
        // When the result's a is 0, purchasesList must not be null, as isEmpty is called on it.
        if(billingResult.a == 0 && purchasesList.isEmpty()) {
            splash activity = this.owner.activity;
            AppPrefs appPrefs = AppPrefs.getInstance(activity.getBaseContext());
            String uuid = appPrefs.prefs.getString("uuid", "");
            AppPrefs.fetchUserInfo(activity, uuid, "1");
        } else if(billingResult.a == 0){
            for(int i=0;i < purchasesList.size();i++) {
                String skus = ((Purchase) purchasesList.get(i)).b().toString();
                Log.d("billingpc",skus);
            }
        }
    }

    public PurchaseResultHandler(SubsHistoryInit owner) {
        this.owner = owner;
    }
}
