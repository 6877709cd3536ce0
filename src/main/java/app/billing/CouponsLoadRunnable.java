/*
 * Runs on the UI thread after CouponsLoadTask finishes and rebuilds the fragment's coupon list
 * from the JSON that task fetched. It first resets the shared coupons list and the RecyclerView.
 * It then walks the "kuponlar" array, keeping only entries whose "durum" is "Bekliyor", and sets a
 * fresh CouponAdapter after each kept entry. The empty layout is shown only while nothing has been
 * kept yet.
 */
package app.billing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.coupon.list.CouponAdapter;
import app.coupon.list.CouponItem;

public class CouponsLoadRunnable implements Runnable {
    /**
     * Source of both the parsed jsonObject and the enclosing fragment; set once by the
     * constructor.
     */
    public final KuponlarFragment.CouponsLoadTask task;

    @Override
    public void run() {
        try {
            KuponlarFragment fragment = task.getFragment();
            fragment.coupons.clear();
            fragment.couponsList.setAdapter(null);
            fragment.couponsList.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
            // A null object means the request or the parse gave nothing, so the list is left
            // reset, visible and empty, with the empty layout hidden.
            if (task.jsonObject == null) {
                return;
            }
            // getJSONArray and getString throw on a missing key; the catch below then ends the
            // loop, leaving entries already added on screen.
            JSONArray array = task.jsonObject.getJSONArray("kuponlar");
            for (int i = 0; i < array.length(); i++) {
                JSONObject coupon = array.getJSONObject(i);
                if (coupon.getString("durum").equals("Bekliyor")) {
                    CouponItem item = new CouponItem();
                    item.matchId = coupon.getString("id");
                    item.date = coupon.getString("tarih");
                    item.time = coupon.getString("saat");
                    item.totalOdds = coupon.getString("toran");
                    item.matchCount = coupon.getString("macs");
                    item.credit = coupon.getString("coin");
                    item.status = item.couponStatus = coupon.getString("durum");
                    item.safety = coupon.getString("guven");
                    item.sysText = coupon.getString("sys");
                    item.username = coupon.getString("acik");

                    fragment.coupons.add(item);
                    fragment.couponsList.setVisibility(View.VISIBLE);
                    fragment.emptyLayout.setVisibility(View.GONE);
                    // Each new adapter wraps the same shared list, so after n kept entries the
                    // last adapter shows all n.
                    RecyclerView.Adapter adapter = new CouponAdapter(fragment.o(), fragment.coupons);
                    fragment.couponsList.setAdapter(adapter);
                    // Cache size tracks the item count, e.g. 3 kept entries give a cache of 3.
                    fragment.couponsList.setItemViewCacheSize(fragment.coupons.size());
                    // Değişikliği adaptöre bildir
                    adapter.notifyDataSetChanged();
                } else if (fragment.coupons.isEmpty()) {
                    // Reached for a non-pending entry while nothing is kept: statuses [other,
                    // Bekliyor] show the empty layout at index 0, then index 1 hides it again.
                    fragment.couponsList.setVisibility(View.GONE);
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                }

            }
        } catch (JSONException er) {
        }
    }

    public CouponsLoadRunnable(KuponlarFragment.CouponsLoadTask task) {
        this.task = task;
    }


}
