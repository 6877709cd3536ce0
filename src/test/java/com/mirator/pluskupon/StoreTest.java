/*
 * Robolectric tests of the store screen opened from MainActivity check shown prices, credited
 * coins, premium state and repeat handling against the test server and preferences. openStore()
 * clicks the store bar and runs main-looper tasks one at a time until the view k_1 exists, then
 * returns the PurchaseFragment in mainframe. A purchase is set up by calling
 * d.a.a.a.d_2.purchaseNextFlow() before clicking a product, or by passing Purchase objects to the
 * fragment's b.
 */
package com.mirator.pluskupon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import app.billing.PurchaseFragment;

import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest extends AppTestSupport {
    /**
     * Order matters: entry i is compared with entry i of the expected list at 218, e.g. habone
     * with "49,99 TL".
     */
    private static final int[] PRICES = {R.id.habone, R.id.aylikabone, R.id.aylikabone2, R.id.aylikabone3,
            R.id.aylikabone4, R.id.aylikabone5, R.id.aylikabone6};
    private MainActivity activity;

    private PurchaseFragment openStore() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.storeBar.performClick();
        // Stops at the first task after which k_1 is in the layout, so tasks still queued are left
        // for the test's own waits.
        while (activity.findViewById(R.id.k_1) == null) {
            shadowOf(getMainLooper()).runOneTask();
        }
        return (PurchaseFragment) activity.getFragmentManager().findFragmentById(R.id.mainframe);
    }

    private String price(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean dialogSays(String text) {
        return dialogTexts().contains(text);
    }

    @Test
    public void storeShowsPricesAndCreditsABoughtCoinPack() throws Exception {
        String uid = signedUpUser("magaza@example.com", null, null);
        openStore();
        // Waits for both the first and the last price view, since they fill in only after the
        // prices arrive.
        waitUntil(() -> !price(R.id.aylikabone6).isEmpty() && !price(R.id.habone).isEmpty());
        String[] prices = new String[PRICES.length];
        for (int i = 0; i < PRICES.length; i++) {
            prices[i] = price(PRICES[i]);
        }
        assertEquals(Arrays.asList("49,99 TL", "149,99 TL", "9,99 TL", "17,99 TL", "32,99 TL", "74,99 TL", "139,99 TL"), Arrays.asList(prices));

        d.a.a.a.d_2.purchaseNextFlow();
        activity.findViewById(R.id.k_3).performClick();
        waitUntil(() -> dialogSays(activity.getString(R.string.payment_verif)));
        // The server already holds 200 coins when the verification dialog shows, but the
        // preference only follows after the dialog's button is pressed.
        assertEquals("200", serverUser(uid).getString("coin"));
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> "200".equals(pref("coin")));
    }

    @Test
    public void boughtSubscriptionMakesTheUserActive() throws Exception {
        String uid = signedUpUser("abonelik@example.com", null, null);
        openStore();
        waitUntil(() -> !price(R.id.habone).isEmpty());
        d.a.a.a.d_2.purchaseNextFlow();
        activity.findViewById(R.id.asub).performClick();
        waitUntil(() -> dialogSays(activity.getString(R.string.payment_verif)));
        assertEquals("Aktif", serverUser(uid).getString("pre"));
        // The success dialog for a subscription must not be dismissable by cancelling.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> "Aktif".equals(pref("ispremium_enabled")));
    }

    @Test
    public void noPurchaseBeforeDetailsAndAnUnpaidFlowCreditsNothing() throws Exception {
        String uid = signedUpUser("vazgecen@example.com", null, null);
        openStore();
        activity.findViewById(R.id.k_1).performClick();
        // Clicked before any prices are loaded, a product only toasts this text; the subscription
        // click at 248 makes a second toast.
        assertEquals("Satın alma hazır değil", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.hsub).performClick();
        assertEquals(2, ShadowToast.shownToastCount());

        waitUntil(() -> !price(R.id.aylikabone2).isEmpty());
        activity.findViewById(R.id.k_1).performClick();
        // The sleep gives any background work time to finish, and idle() runs what it posted,
        // before checking that nothing happened.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(dialogTexts().isEmpty());
        // Without purchaseNextFlow the click must credit nothing, so coin stays "0".
        assertEquals("0", serverUser(uid).getString("coin"));
    }

    @Test
    public void aPurchaseIsCreditedOnlyOnce() throws Exception {
        String uid = signedUpUser("tekrar@example.com", null, null);
        PurchaseFragment store = openStore();
        waitUntil(() -> !price(R.id.aylikabone2).isEmpty());
        // Both deliveries use the same purchaseToken, which is what makes the second one a repeat.
        String json = new JSONObject().put("productId", "kre_1").put("purchaseToken", "tekrar-token").put("acknowledged", false).toString();
        List<Purchase> purchases = Collections.singletonList(new Purchase(json, "imza"));

        store.b(d.a.a.a.r.OK, purchases);
        waitUntil(() -> dialogSays(activity.getString(R.string.payment_verif)));
        press(DialogInterface.BUTTON_POSITIVE);
        store.b(d.a.a.a.r.OK, purchases);
        // The repeat must give payment_unverif, and coin stays at the 50 from the first delivery
        // of kre_1.
        waitUntil(() -> dialogSays(activity.getString(R.string.payment_unverif)));
        assertEquals("50", serverUser(uid).getString("coin"));
    }
}
