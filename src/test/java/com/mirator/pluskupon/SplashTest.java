/*
 * Robolectric tests drive the splash activity from launch through Google sign-in, checking
 * preferences, started intents, dialogs and toasts against what the test API server reports
 * through api() and serverUser(). start() builds the activity and advances the main looper.
 * signIn() then plays the user's part and hands back a chooser result whose ID token is a JSON
 * string of claims. Some tests preset FirebaseAuth's user, call the response listeners directly
 * with a crafted JSONObject, or stop ApiServer to reach paths the server would not otherwise take.
 */
package com.mirator.pluskupon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.billing.LoginResponseListener;
import app.billing.VersionCheckListener;

import backend.ApiServer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestSupport {
    /**
     * Advancing the looper by two seconds runs tasks the activity posted with delays up to that
     * long, so later checks on started activities and views see their effects.
     */
    private splash start() {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** Starts the sign-in as a user would and delivers the account chooser's answer. */
    private static void signIn(splash activity, String idToken) {
        activity.privacyCheckBox.setChecked(true);
        activity.googleSignInButton.performClick();
        // The sign-in request must go out with request code 9001, since the result below is routed
        // back against this same request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9001, request.requestCode);
        // Robolectric also records a startActivityForResult in the plain started list, so this
        // drains it. Later getNextStartedActivity calls then see only what sign-in launched.
        shadowOf(activity).getNextStartedActivity();
        // Status.i has code 0, which Status.p() counts as success, so the result reads as a
        // successful sign-in.
        Intent data = new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(idToken))
                .putExtra("googleSignInStatus", Status.i);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void newUserGetsSettingsAndSeesSignIn() throws Exception {
        splash activity = start();
        // Both values are written once the server has answered, so the test polls rather than
        // asserting straight after start().
        waitUntil(() -> pref("notif") != null && pref("umail") != null);
        // The expected value comes from a fresh call to the same endpoint, so the test holds
        // whatever notif the server holds.
        assertEquals(api("ayarlar.php", null).getString("notif"), pref("notif"));
        assertEquals("Pasif", pref("ispremium_enabled"));
        assertEquals(View.VISIBLE, activity.googleSignInButton.getVisibility());
        assertEquals(View.VISIBLE, activity.privacyCheckBox.getVisibility());
        assertTrue(dialogTexts().isEmpty());
    }

    @Test
    public void signedInUserGoesToMainScreen() {
        // Presetting FirebaseAuth's current user makes the activity skip sign-in and go straight
        // to MainActivity.
        FirebaseAuth.getInstance().f = new FirebaseUser("ayse@example.com", "Ayşe", "");
        splash activity = start();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.googleSignInButton.getVisibility());
    }

    @Test
    public void privacyPolicyIsShownAndAcceptingTicksTheBox() {
        splash activity = start();
        // The box is unticked here, so the click must show the policy dialog instead of starting
        // the sign-in request checked at 79.
        activity.googleSignInButton.performClick();
        assertTrue(String.join("", dialogTexts()).contains("Privacy Policy"));
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.privacyCheckBox.isChecked());

        // Clicking the unticked box shows the policy dialog again, and the positive button leaves
        // it ticked.
        activity.privacyCheckBox.setChecked(false);
        activity.privacyCheckBox.performClick();
        assertTrue(String.join("", dialogTexts()).contains("Privacy Policy"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.privacyCheckBox.isChecked());
    }

    @Test
    public void signInRegistersTheUserAndOpensMainScreen() throws Exception {
        splash activity = start();
        signIn(activity, "{\"email\":\"mehmet@example.com\",\"name\":\"Mehmet\",\"phone_number\":\"5551234\"}");
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String uid = pref("uuid");
        // The stored uuid must be the u_id the server gives for the same email, i.e. the id from
        // registration.
        assertEquals(api("userkayit.php", new JSONObject().put("email", "mehmet@example.com")).getString("u_id"), uid);
        waitUntil(() -> "mehmet@example.com".equals(pref("umail")));
        assertEquals("Mehmet", FirebaseAuth.getInstance().f.p());
    }

    @Test
    public void registrationFailuresAreShown() throws Exception {
        splash activity = start();
        // The claims carry no email, and the test expects registration to fail with the
        // login_failed dialog and no uuid saved.
        signIn(activity, "{\"name\":\"Adsız\"}");
        waitUntil(() -> dialogTexts().contains(activity.getString(R.string.login_failed)));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(null, pref("uuid"));

        // An unrecognised sonuc value must give a second dialog, index 1, whose text starts with
        // login_failed followed by a space.
        new LoginResponseListener(activity).onResponse(new JSONObject().put("sonuc", "?"));
        assertTrue(dialogTexts().get(1).startsWith(activity.getString(R.string.login_failed) + " "));

        // "not a token" is not JSON, so FirebaseAuth.a fails its task and leaves the user
        // unchanged. The expected outcome is a toast and no new activity.
        signIn(activity, "not a token");
        // Runs the queued main-looper work so the failure toast has been posted before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("Yetkilendirme hatası.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startRefreshesASubscriberFromTheEmptyPurchaseHistory() throws Exception {
        String uid = signedUpUser("abone@example.com", null, null);
        String purchase = new JSONObject().put("productId", "pre_2").put("purchaseToken", "abone-pre_2").toString();
        // Makes the user a subscriber on the server, with pre at "Aktif", before the app starts.
        api("userupdate.php", new JSONObject().put("id", uid).put("is_sku", "pre_2").put("signature", "sig")
                .put("responsedata", purchase).put("price", "1"));
        assertEquals("Aktif", serverUser(uid).getString("pre"));
        start();
        waitUntil(() -> {
            try {
                return serverUser(uid).getString("pre").equals("Pasif");
            } catch (Exception e) {
                // Any exception from the lookup is rethrown as an AssertionError with its cause,
                // so it fails the test instead of being polled past.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void anotherVersionAsksForAnUpdateThatOpensTheStorePage() throws Exception {
        splash activity = start();
        // Feeding version "1.1" straight to the listener must bring up the update dialog, whose
        // positive button opens the store page.
        new VersionCheckListener(activity).onResponse(new JSONObject().put("version", "1.1").put("iletisim", "").put("notif", ""));
        assertTrue(dialogTexts().contains(activity.getString(R.string.update)));
        press(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mirator.pluskupon", store.getDataString());
    }

    @Test
    public void networkDownShowsTheNetworkDialog() throws Exception {
        // With the server down, start-up requests fail and the network_off dialog is expected. The
        // finally block restarts ApiServer so later tests can reach it.
        ApiServer.stop();
        try {
            splash activity = start();
            waitUntil(() -> dialogTexts().contains(activity.getString(R.string.network_off)));
        } finally {
            ApiServer.start();
        }
    }
}
