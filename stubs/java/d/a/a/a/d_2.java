// Stand-in for Play Billing's BillingClientImpl (obfuscated name in the app). Not the real library;
// a billing service is not rebuilt: it connects, describes a fixed product table, has no purchase
// history, and every billing flow ends unpaid (user canceled). All answers arrive on the main looper.
package d.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class d_2 extends c_2 {
    private static final String TAG = "BillingStandIn";

    /** Product table: id, type, price. */
    private static final String[][] PRODUCTS = {
        {"kre_1", "inapp", "9,99 TL"},
        {"kre_2", "inapp", "17,99 TL"},
        {"kre_3", "inapp", "32,99 TL"},
        {"kre_4", "inapp", "74,99 TL"},
        {"kre_5", "inapp", "139,99 TL"},
        {"pre_1", "subs", "49,99 TL"},
        {"pre_2", "subs", "149,99 TL"},
    };

    private static final AtomicBoolean purchaseNext = new AtomicBoolean();

    /** Acknowledge supported. */
    public boolean k = true;

    private final Context context;
    private final j purchasesListener;
    private final Handler mainHandler;
    private final ThreadPoolExecutor executor;
    private volatile boolean ready;

    public d_2(String unused, boolean enablePending, Context context, j purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Idle threads end by themselves, so nothing is left running after a call.
        this.executor = new ThreadPoolExecutor(2, 2, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "billing-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        this.executor.allowCoreThreadTimeOut(true);
    }

    /**
     * For tests only; the app never calls it. The next billing flow started (by any client) ends in
     * a purchase of its product instead of a cancel; later flows end unpaid again.
     */
    public static void purchaseNextFlow() {
        purchaseNext.set(true);
    }

    @Override
    public boolean a() {
        return ready;
    }

    @Override
    public g b(Activity activity, f_2 params) {
        if (!ready) {
            return r.l;
        }
        if (!purchaseNext.getAndSet(false)) {
            // Play opens its purchase screen; this stub shows nothing and posts a cancel.
            mainHandler.post(() -> purchasesListener.b(r.USER_CANCELED, null));
            return r.OK;
        }
        String packageName = (activity != null ? activity : context).getPackageName();
        Purchase purchase = newPurchase(packageName, params.skuDetails.getProductId());
        mainHandler.post(() -> purchasesListener.b(r.OK, Collections.singletonList(purchase)));
        return r.OK;
    }

    @Override
    public void c(k params, l listener) {
        List<SkuDetails> found = new ArrayList<>();
        g result = ready ? r.OK : r.l;
        if (ready && params.b != null) {
            for (String id : params.b) {
                for (String[] product : PRODUCTS) {
                    // Play asks its servers; here only PRODUCTS rows whose type matches the query
                    // are found.
                    if (product[0].equals(id) && product[1].equals(params.a)) {
                        found.add(newSkuDetails(product));
                    }
                }
            }
        }
        mainHandler.post(() -> listener.a(result, found));
    }

    @Override
    public void d(e_2 listener) {
        mainHandler.post(() -> {
            // Play binds its billing service and can fail; this stub always connects.
            ready = true;
            listener.b(r.OK);
        });
    }

    /** The UI (main looper) handler. */
    public Handler e() {
        return mainHandler;
    }

    /** The result when a call cannot start. */
    public g g() {
        return ready ? r.SERVICE_UNAVAILABLE : r.l;
    }

    /**
     * Runs the call off the UI thread; after timeoutMs, if it has not finished, cancels it and
     * posts timeoutRunnable on handler. Returns null when the call cannot start.
     */
    public Future<?> h(Callable<?> callable, long timeoutMs, Runnable timeoutRunnable, Handler handler) {
        AtomicReference<Future<?>> started = new AtomicReference<>();
        Runnable timeout = () -> {
            Future<?> future = started.get();
            if (future != null && !future.isDone() && future.cancel(true)) {
                Log.w(TAG, "Call took longer than " + timeoutMs + " ms; cancelled");
                timeoutRunnable.run();
            }
        };
        try {
            started.set(executor.submit(() -> {
                try {
                    return callable.call();
                } finally {
                    handler.removeCallbacks(timeout);
                }
            }));
        } catch (RejectedExecutionException e) {
            Log.w(TAG, "Call could not start", e);
            return null;
        }
        handler.postDelayed(timeout, timeoutMs);
        return started.get();
    }

    private static SkuDetails newSkuDetails(String[] product) {
        try {
            return new SkuDetails(new JSONObject().put("productId", product[0]).put("type", product[1])
                    .put("price", product[2]).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase newPurchase(String packageName, String productId) {
        try {
            long now = System.currentTimeMillis();
            String json = new JSONObject()
                    .put("orderId", "STAND-IN." + now)
                    .put("packageName", packageName)
                    .put("productId", productId)
                    .put("purchaseTime", now)
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("acknowledged", false)
                    .toString();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(json.getBytes(StandardCharsets.UTF_8));
            // Play signs the JSON with RSA; this plain SHA-256 digest will not verify as such a
            // signature.
            return new Purchase(json, Base64.getEncoder().encodeToString(digest));
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
