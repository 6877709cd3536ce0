/*
 * Coupons screen fragment that sets up a vertical RecyclerView and immediately starts
 * CouponsLoadTask to fill it. Two inner AsyncTasks POST the device time-zone ID and language: one
 * to kuponlar.php and one to skuponlar.php. Each parses the reply into a JSONObject, then hands
 * itself to CouponsLoadRunnable or ResultsApplyRunnable. Both runnables clear and refill the same
 * coupons list, so whichever finishes last decides what is shown. The results header starts a
 * ResultsLoadTask, and the single-tips text opens SingleTipsFragment.
 */
package app.billing;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirator.pluskupon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import app.coupon.list.CouponItem;
import app.account.service.HttpHelper;

public class KuponlarFragment extends c.n.b.m {
    public TextView kuponlarText;
    public TextView sonuclananText;
    public TextView singleTipsText;

    /**
     * Created in the constructor so it already exists when either task runs.
     */
    public HttpHelper httpHelper;

    public RecyclerView couponsList;
    /**
     * Shared by both runnables, which clear and refill it; it is created before the first task
     * starts.
     */
    public List<CouponItem> coupons;
    /**
     * Raw reply of the latest request; both tasks overwrite it from their background threads.
     */
    public String responseBody;

    public LinearLayout emptyLayout;

    public KuponlarFragment() {
        httpHelper = new HttpHelper();
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_kuponlar, container, false);

        kuponlarText = view.findViewById(R.id.kuponlar);
        sonuclananText = view.findViewById(R.id.sonuclanan);
        singleTipsText = view.findViewById(R.id.tgit);
        emptyLayout = view.findViewById(R.id.pyok);
        // Starts hidden; only CouponsLoadRunnable ever shows it.
        emptyLayout.setVisibility(View.GONE);
        couponsList = view.findViewById(R.id.recylerkpn);
        couponsList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(q0(), LinearLayoutManager.VERTICAL, false);
        couponsList.setLayoutManager(layoutManager);

        coupons = new ArrayList<>();

        // Started after coupons is assigned, because the runnable it posts clears that list.
        new CouponsLoadTask().execute();

        kuponlarText.setOnClickListener(new RefreshCouponsClickListener(this));

        sonuclananText.setOnClickListener(new RefreshResultsClickListener(this));

        singleTipsText.setOnClickListener(new OpenSingleTipsClickListener(this));

        return view;
    }

    /**
     * Background load of the coupons; the parsed reply is kept in jsonObject for
     * CouponsLoadRunnable.
     */
    public class CouponsLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Stays null when the reply is not valid JSON; the runnable treats null as no data.
         */
        public JSONObject jsonObject;

        KuponlarFragment getFragment() {
            return KuponlarFragment.this;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public Void doInBackground(Void... params) {
            List<NameValuePair> dataToSend = new ArrayList<NameValuePair>();

            // Sent as form pairs, e.g. tz=Europe/Istanbul and dlang=tr.
            dataToSend.add(new BasicNameValuePair("tz", TimeZone.getDefault().getID()));
            dataToSend.add(new BasicNameValuePair("dlang", Locale.getDefault().getLanguage()));


            // Blocking POST with a 20000 ms timeout, done here because doInBackground runs off the
            // main thread; the URL is G(R.string.api) with kuponlar.php appended.
            responseBody = httpHelper.request(G(R.string.api) + "kuponlar.php", "POST", dataToSend, 20000);

            try {
                // If the body is not valid JSON, the exception is swallowed and jsonObject keeps
                // its previous value, null on a fresh task.
                jsonObject = new JSONObject(responseBody);

            } catch (JSONException e) {
            }
            Log.d("HTTP POST CEVAP:", "" + jsonObject);

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // The runnable is posted only when k() is non-null.
            if (k() != null) {
                k().runOnUiThread(new CouponsLoadRunnable(this));
            }

        }
    }

    /**
     * Same request flow as CouponsLoadTask, but against skuponlar.php. Its result goes to
     * ResultsApplyRunnable, which keeps the entries CouponsLoadRunnable skips.
     */
    public class ResultsLoadTask extends AsyncTask<Void, Void, Void> {
        public JSONObject jsonObject;

        KuponlarFragment getFragment() {
            return KuponlarFragment.this;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public Void doInBackground(Void... params) {
            List<NameValuePair> dataToSend = new ArrayList<NameValuePair>();

            dataToSend.add(new BasicNameValuePair("tz", TimeZone.getDefault().getID()));
            dataToSend.add(new BasicNameValuePair("dlang", Locale.getDefault().getLanguage()));

            responseBody = httpHelper.request(G(R.string.api) + "skuponlar.php", "POST", dataToSend, 20000);


            try {
                jsonObject = new JSONObject(responseBody);

            } catch (JSONException e) {
            }
            Log.d("HTTP POST CEVAP:", "" + jsonObject);

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            if (k() != null) {
                k().runOnUiThread(new ResultsApplyRunnable(this));
            }

        }
    }
}
