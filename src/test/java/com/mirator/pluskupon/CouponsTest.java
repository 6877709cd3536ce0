/*
 * Robolectric tests of the coupons screen against the ApiServer that AppTestSupport starts before
 * each test. They cover pending and resulted lists, opening a coupon's matches, buying a coupon
 * with coins, the route to the store when coins run short, and the single-tips screen. Checks read
 * row texts, icon resource ids, the local purchase table and the server's coin count.
 */
package com.mirator.pluskupon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.service.AppPrefs;
import app.account.service.CouponDbHelper;
import app.billing.CouponsLoadRunnable;
import app.billing.KuponlarFragment;
import app.billing.PurchaseFragment;
import app.billing.SingleTipsFragment;

import androidx.recyclerview.widget.RecyclerView;

import backend.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CouponsTest extends AppTestSupport {
    private MainActivity activity;

    /** Opens the coupons screen with the given local coin count and waits for the pending coupons. */
    private ViewGroup openCoupons(String coins) throws Exception {
        // Written before the activity is built so the app sees this local coin count from its
        // first read. The server's count is set separately through signedUpUser.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).putString("coin", coins);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.couponBar.performClick();
        shadowOf(getMainLooper()).idle();
        ViewGroup list = activity.findViewById(R.id.recylerkpn);
        // The server's pending list has two coupons, so this waits until the reply has arrived and
        // been laid out. It fails after AppTestSupport's 15 s limit.
        waitUntil(() -> list.getChildCount() == 2);
        return list;
    }

    /**
     * Idles the main looper so whatever the click posted, such as a dialog or fragment switch, has
     * run. It returns the row so calls can chain.
     */
    private static View click(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return row;
    }

    /**
     * Icons are compared by the drawable resource their background was created from, read through
     * the Robolectric shadow.
     */
    private static int icon(View view, int id) {
        return shadowOf(view.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Match ids stored in table_purc, so a test can see what a purchase saved locally.
     */
    private static List<String> purchased() {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = new CouponDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT match_id FROM table_purc", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /**
     * The server sends coin as a string, and parseInt throws if it is not numeric.
     */
    private static int serverCoins(String uid) throws Exception {
        return Integer.parseInt(serverUser(uid).getString("coin"));
    }

    /**
     * A pending row shows its title, date, status, match count, odds, credit, system text and
     * clock icon. The resulted tab turns the first row to Kazandı with a check and the second to a
     * cross.
     */
    @Test
    public void pendingAndResultedCouponsAreListed() throws Exception {
        ViewGroup list = openCoupons("0");
        View first = list.getChildAt(0);
        assertEquals(Arrays.asList("Derbi haftasının banko kuponu", "12.12.2026 - 20:00", "Bekliyor", "3", "4.56", "20\n KREDİ"),
                visibleTexts(first));
        assertEquals("Sistem 2/3", ((TextView) first.findViewById(R.id.sys)).getText().toString());
        assertEquals(R.drawable.ic_clock_svgrepo_com, icon(first, R.id.imgdurum));
        assertTrue(((android.widget.ImageView) first.findViewById(R.id.gifclick)).getDrawable() != null);

        activity.findViewById(R.id.sonuclanan).performClick();
        // Both tabs have two rows, so only the status text shows that the resulted list has
        // replaced the pending one.
        waitUntil(() -> list.getChildCount() == 2 && "Kazandı".equals(((TextView) list.getChildAt(0).findViewById(R.id.kupondurumu)).getText().toString()));
        assertEquals(R.drawable.ic_check_svgrepo_com, icon(list.getChildAt(0), R.id.imgdurum));
        assertEquals(R.drawable.ic_multiply_cross_svgrepo_com, icon(list.getChildAt(1), R.id.imgdurum));

        activity.findViewById(R.id.kuponlar).performClick();
        waitUntil(() -> "Bekliyor".equals(((TextView) list.getChildAt(0).findViewById(R.id.kupondurumu)).getText().toString()));
    }

    /**
     * Opens the resulted tab and waits until its second row reads Kaybetti, since the row count
     * alone cannot tell the two lists apart.
     */
    private ViewGroup openResults() throws Exception {
        ViewGroup list = openCoupons("0");
        activity.findViewById(R.id.sonuclanan).performClick();
        waitUntil(() -> "Kaybetti".equals(((TextView) list.getChildAt(1).findViewById(R.id.kupondurumu)).getText().toString()));
        return list;
    }

    /**
     * Tapping a resulted coupon opens its matches at once without any dialog: two rows for the won
     * coupon and three for the lost one.
     */
    @Test
    public void resultedCouponOpensItsMatches() throws Exception {
        ViewGroup list = openResults();
        RecyclerView won = click(list.getChildAt(0), R.id.ust).findViewById(R.id.macrv);
        waitUntil(() -> won.getChildCount() == 2);
        ViewGroup matches = click(list.getChildAt(1), R.id.ust).findViewById(R.id.macrv);
        waitUntil(() -> matches.getChildCount() == 3);
        assertEquals(View.VISIBLE, matches.getVisibility());
        assertEquals(Arrays.asList("17:00", "Şile Martıları", "0-2", "Kadıköy Gücü", "MS 1", "1.75"), visibleTexts(matches.getChildAt(1)));
        assertEquals(R.drawable.ic_multiply_cross_svgrepo_com, icon(matches.getChildAt(1), R.id.imgdurum));
        assertTrue(ShadowDialog.getLatestDialog() == null);

        won.adapter.notifyDataSetChanged();   // laid out again, as on scrolling: still its own matches
        // After the rebind there are still two rows, and row 1 shows İzmir Körfez rather than a
        // match from the lost coupon opened afterwards.
        assertEquals(2, won.getChildCount());
        assertEquals("İzmir Körfez", ((TextView) won.getChildAt(1).findViewById(R.id.evsahibi)).getText().toString());
    }

    /**
     * With the server stopped, the second coupon's list must stay empty instead of showing the
     * three rows loaded for the first coupon.
     */
    @Test
    public void aCouponOpenedOfflineShowsNoOtherCouponsMatches() throws Exception {
        ViewGroup list = openResults();
        ViewGroup lost = click(list.getChildAt(1), R.id.ust).findViewById(R.id.macrv);
        waitUntil(() -> lost.getChildCount() == 3);
        ApiServer.stop();
        ViewGroup won = click(list.getChildAt(0), R.id.ust).findViewById(R.id.macrv);
        // Gives the failing request time to end on its background thread before the looper runs
        // the callbacks.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, won.getChildCount());
    }

    /**
     * Bypasses the network by feeding CouponsLoadRunnable two finished coupons around one pending
     * one. It expects a single row in a visible list, with the empty layout hidden.
     */
    @Test
    public void pendingCouponsStayListedBesideFinishedOnes() throws Exception {
        openCoupons("0");
        JSONArray pending = api("kuponlar.php", new JSONObject()).getJSONArray("kuponlar");
        JSONArray finished = api("skuponlar.php", new JSONObject()).getJSONArray("kuponlar");
        KuponlarFragment fragment = (KuponlarFragment) activity.getFragmentManager().findFragmentById(R.id.mainframe);
        KuponlarFragment.CouponsLoadTask task = fragment.new CouponsLoadTask();
        task.jsonObject = new JSONObject().put("kuponlar", new JSONArray().put(finished.get(0)).put(pending.get(0)).put(finished.get(1)));
        new CouponsLoadRunnable(task).run();
        assertEquals(View.VISIBLE, fragment.couponsList.getVisibility());
        assertEquals(View.GONE, fragment.emptyLayout.getVisibility());
        assertEquals(1, fragment.couponsList.getChildCount());
    }

    /**
     * The user holds 50 coins on the server and locally. Buying the first coupon, priced 20,
     * leaves 50 - 20 = 30 in both places and stores match id 101.
     */
    @Test
    public void buyingACouponSpendsItsCoinsOnceAndShowsItsMatches() throws Exception {
        String uid = signedUpUser("alici@example.com", "kre_1", "50");
        View row = openCoupons("50").getChildAt(0);
        click(row, R.id.ust);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).get(0).contains("Kredi : 20 Kredi"));
        click(dialog.getWindow().getDecorView(), R.id.txt_ok);
        assertEquals(Arrays.asList("101"), purchased());
        ViewGroup matches = row.findViewById(R.id.macrv);
        waitUntil(() -> matches.getChildCount() == 3 && "30".equals(pref("coin")));
        assertEquals(30, serverCoins(uid));

        // Collapsing and reopening toggles the match list without a new dialog. After the sleep,
        // the coins and the purchase table must be unchanged, so the coupon was paid for only
        // once.
        click(row, R.id.ust);
        assertEquals(View.GONE, matches.getVisibility());
        click(row, R.id.ust);
        assertEquals(View.VISIBLE, matches.getVisibility());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(30, serverCoins(uid));
        assertEquals(Arrays.asList("101"), purchased());
    }

    /**
     * A user without a coin pack, holding 0 local coins, confirms the second coupon and gets the
     * not-enough-credit offer. Confirming the offer opens PurchaseFragment, and nothing is stored
     * or charged.
     */
    @Test
    public void tooFewCoinsLeadToTheStore() throws Exception {
        String uid = signedUpUser("fakir@example.com", null, null);
        View row = openCoupons("0").getChildAt(1);
        click(row, R.id.ust);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_ok);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(offer.getWindow().getDecorView()).get(0).startsWith("Üzgünüm,yeterli miktarda krediye sahip değilsin."));
        click(offer.getWindow().getDecorView(), R.id.txt_ok);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.mainframe) instanceof PurchaseFragment);
        assertTrue(purchased().isEmpty());
        assertEquals(0, serverCoins(uid));
    }

    /**
     * The tgit tile opens SingleTipsFragment, whose rvm list fills with three rows. Row 1 shows
     * time, teams, score, tip and odds, with a check icon.
     */
    @Test
    public void singleTipsAreListedFromTheCouponsScreen() throws Exception {
        openCoupons("0");
        activity.findViewById(R.id.tgit).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.mainframe) instanceof SingleTipsFragment);
        ViewGroup tips = activity.findViewById(R.id.rvm);
        waitUntil(() -> tips.getChildCount() == 3);
        assertEquals(Arrays.asList("20:00", "Ankara Yıldızı", "3-1", "Bursa Çınar", "2.5 Üst", "1.80"), visibleTexts(tips.getChildAt(1)));
        assertEquals(R.drawable.ic_check_svgrepo_com, icon(tips.getChildAt(1), R.id.imgdurum));
    }
}
