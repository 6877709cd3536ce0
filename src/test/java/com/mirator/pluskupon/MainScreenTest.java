/*
 * Robolectric tests of MainActivity's main screen: the start fragment, the ticker, the fragment
 * switches from each bar, the profile and exit dialogs, the home tiles, the premium gate and the
 * live matches list. Each test seeds preferences through start, then clicks views. It then reads
 * which fragment sits in mainframe or what the top dialog shows.
 */
package com.mirator.pluskupon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.account.service.AppPrefs;
import app.billing.HomeFragment;
import app.billing.KuponlarFragment;
import app.billing.MatchesFragment;
import app.billing.PurchaseFragment;
import app.billing.SingleTipsFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {
    /**
     * Takes key, value pairs and writes them before the activity is built so it sees them at
     * startup. An odd count makes prefs[i + 1] throw ArrayIndexOutOfBoundsException.
     */
    private static MainActivity start(String... prefs) {
        AppPrefs appPrefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < prefs.length; i += 2) {
            appPrefs.putString(prefs[i], prefs[i + 1]);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns whatever fragment occupies mainframe after one idle pass. A click that only shows a
     * dialog leaves the previous fragment there.
     */
    private static Fragment shown(MainActivity activity, View clicked) {
        clicked.performClick();
        shadowOf(getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.mainframe);
    }

    /**
     * The ticker joins the server's live scores, each preceded by spaces, and each bar swaps in
     * its own fragment. The profile dialog shows the three seeded preferences, and the exit
     * dialog's negative button keeps the activity running.
     */
    @Test
    public void mainScreenNavigatesAndShowsTickerProfileAndExit() throws Exception {
        MainActivity activity = start("umail", "deniz@example.com", "coin", "70", "ispremium_enabled", "Pasif");
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.mainframe) instanceof HomeFragment);
        waitUntil(() -> activity.tickerTextView.getText().length() > 0);
        assertEquals("       Kadıköy Gücü 2-1 Boğaziçi Spor       Ankara Yıldızı 0-0 İzmir Körfez       Çamlıca FK 1-3 Şile Martıları",
                activity.tickerTextView.getText().toString());

        assertTrue(shown(activity, activity.couponBar) instanceof KuponlarFragment);
        assertTrue(shown(activity, activity.storeBar) instanceof PurchaseFragment);
        assertTrue(shown(activity, activity.liveMatchesBar) instanceof MatchesFragment);
        assertTrue(shown(activity, activity.homeBar) instanceof HomeFragment);

        activity.profileImage.performClick();
        assertTrue(dialogTexts().contains("Mail: deniz@example.com\nKredi: 70\nAbonelik: Pasif"));
        press(DialogInterface.BUTTON_POSITIVE);

        activity.onBackPressed();
        assertTrue(dialogTexts().contains(activity.getString(R.string.exit)));
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void homeShowsTheNoticeAndItsTilesOpenTheirScreens() {
        MainActivity activity = start("notif", "Akşam kuponları hazır", "ispremium_enabled", "Pasif");
        View home = activity.findViewById(R.id.mainframe);
        assertTrue(visibleTexts(home).contains("Akşam kuponları hazır"));
        assertTrue(((ImageView) home.findViewById(R.id.gifclick)).getDrawable() != null);
        assertTrue(shown(activity, home.findViewById(R.id.kuponlar)) instanceof KuponlarFragment);
        // The tile replaced home, so homeBar brings home back before the cmaclar tile can be found
        // and clicked.
        shown(activity, activity.homeBar);
        assertTrue(shown(activity, activity.findViewById(R.id.cmaclar)) instanceof MatchesFragment);
    }

    /**
     * With Pasif, the tile keeps HomeFragment and shows the subscribers-only dialog, whose Abone
     * Ol button opens PurchaseFragment and closes it. After the preference becomes Aktif, the same
     * tile opens SingleTipsFragment, so the value is read at click time.
     */
    @Test
    public void premiumTileAsksAPassiveUserToSubscribeAndOpensTipsForAnActiveOne() {
        MainActivity activity = start("ispremium_enabled", "Pasif");
        assertTrue(shown(activity, activity.findViewById(R.id.tmaclar)) instanceof HomeFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Bu kısım abonelere özeldir!", "Vazgeç", "Abone Ol"), visibleTexts(dialog.getWindow().getDecorView()));
        assertTrue(shown(activity, dialog.findViewById(R.id.txt_ok)) instanceof PurchaseFragment);
        assertTrue(!dialog.isShowing());

        AppPrefs.getInstance(activity).putString("ispremium_enabled", "Aktif");
        // Returns to home, because the store replaced it and the tile lives there.
        shown(activity, activity.homeBar);
        assertTrue(shown(activity, activity.findViewById(R.id.tmaclar)) instanceof SingleTipsFragment);
    }

    /**
     * The list shows three live rows, the first with time, minute, both teams and both scores. The
     * home logo arrives asynchronously, so the test waits for it before checking the third row's
     * timg image.
     */
    @Test
    public void liveMatchesAreListedWithTheirLogos() throws Exception {
        MainActivity activity = start();
        shown(activity, activity.liveMatchesBar);
        ViewGroup list = activity.findViewById(R.id.rvcanli);
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("19:00", "67'", "Kadıköy Gücü", "2", "1", "Boğaziçi Spor"), visibleTexts(list.getChildAt(0)));
        ImageView homeLogo = list.getChildAt(0).findViewById(R.id.evsahibiarma);
        waitUntil(() -> homeLogo.getDrawable() != null);
        assertTrue(((ImageView) list.getChildAt(2).findViewById(R.id.timg)).getDrawable() != null);
    }
}
