package com.mirator.pluskupon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.service.AppPrefs;
import app.account.service.HttpHelper;

import backend.ApiServer;

import com.google.firebase.auth.FirebaseAuth;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the host gives the app in the tests and the start: the backend stand-in, the installed
 * package's signing certificate, a fresh process (no signed-in user, no cached preferences, no request queue), and a
 * main looper that runs until the network answers are there.
 */
public abstract class AppTestSupport {
    @Before
    public void startHost() throws Exception {
        // Started first so the app's first request finds the server listening.
        ApiServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // /signing-cert.der must be on the test classpath. Without it, getResourceAsStream gives
        // null and readAllBytes throws.
        try (InputStream in = AppTestSupport.class.getResourceAsStream("/signing-cert.der")) {
            PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            // Replaces the package's signatures with this single certificate, which AppPrefsTest
            // expects getSignatureHash to report.
            info.signatures = new Signature[] {new Signature(in.readAllBytes())};
        }
        // Static fields outlive a single test, so cached singletons are dropped to give each test
        // fresh state.
        AppPrefs.instance = null;
        // Stopped before being dropped so the old queue's threads do not keep serving the previous
        // test.
        if (HttpHelper.queue != null) {
            HttpHelper.queue.stop();
        }
        HttpHelper.queue = null;
        FirebaseAuth.getInstance().f = null;
    }

    /** Runs the main looper, with short sleeps for the background threads, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // One 15-second deadline for the whole wait. The condition is checked before the deadline,
        // so a check that first succeeds just past it still passes.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs every task due on the main looper, including results posted by background
            // threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The sleep only gives background threads real time to progress.
            Thread.sleep(20);
        }
    }

    /** Calls the backend stand-in directly (GET without a body, else a JSON POST with Authorization). */
    public static JSONObject api(String path, JSONObject body) throws Exception {
        // Calls the server over localhost at ApiServer.PORT, bypassing the app's HttpHelper.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + ApiServer.PORT + "/" + path).openConnection();
        if (body != null) {
            // Writing a body makes HttpURLConnection send a POST. A null body stays a GET without
            // the Authorization header.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization", "test");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // A non-2xx status makes getInputStream throw, so a failing call fails the test. The
        // answer must be a JSON object.
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Registers a user on the server, buys it the coin pack, and saves its id as the app does. */
    public static String signedUpUser(String email, String coinPack, String coins) throws Exception {
        String uid = api("userkayit.php", new JSONObject().put("email", email)).getString("u_id");
        if (coinPack != null) {
            String purchase = new JSONObject().put("productId", coinPack).put("purchaseToken", email + coinPack).toString();
            // coins is sent as given, for example "50". With coinPack null nothing is bought, and
            // tooFewCoinsLeadToTheStore then expects 0 on the server.
            api("ucoin.php", new JSONObject().put("tip", "arti").put("id", uid).put("is_sku", coinPack).put("coin", coins)
                    .put("signature", "sig").put("responsedata", purchase).put("price", "1"));
        }
        // Stored under "uuid" so the app makes its requests as this user.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).putString("uuid", uid);
        return uid;
    }

    public static JSONObject serverUser(String uid) throws Exception {
        return api("userinfo.php?uid=" + uid + "&pre=0", null);
    }

    public static String pref(String key) {
        // Gives null, not "", when the key was never stored, so callers can wait for a value to
        // appear.
        return AppPrefs.getInstance(RuntimeEnvironment.getApplication()).prefs.getString(key, null);
    }

    /** The texts of the visible text views (buttons and boxes too) under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view drops its whole subtree. Only each view's own visibility flag is
        // checked, not whether it lies on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped, so a cleared text view adds no entry.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first, so a parent's own text comes before its children's.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> screenTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** Presses a button of the alert dialog on top and runs what it started. */
    public static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Works only when the top dialog is a platform AlertDialog, since other types fail the
        // cast. Idling runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the dialog on top, or an empty list when none is showing. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so isShowing decides whether it still counts.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : visibleTexts(dialog.getWindow().getDecorView());
    }
}
