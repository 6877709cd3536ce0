/*
 * Shows each CouponItem as a row with match count, total odds, credit, date, user and a status
 * icon, and hands row clicks to CouponRowClickListener with the adapter, a database helper, the
 * coupon, its position and its holder. loadMatches starts MatchFetchTask, which posts the coupon
 * id, time zone and language to the maclar endpoint in the background and parses the reply.
 * MatchLoader then fills a new Bet list on the UI thread and sets a MatchAdapter on the coupon's
 * inner RecyclerView.
 */
package app.coupon.list;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.service.CouponDbHelper;
import app.account.service.HttpHelper;
import app.coupon.model.Bet;

import com.mirator.pluskupon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kupon adapter'dir
 * RecyclerView'ı handle eder
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    public List<CouponItem> coupons;
    /**
     * One counter per coupon, zero-filled by the constructor (three coupons give [0, 0, 0]) and
     * indexed by row position, so it must grow with coupons or set() throws for new positions.
     */
    public ArrayList<Integer> selectedIndexes = new ArrayList<Integer>();
    public Context context;
    public Dialog dialog;
    public String extraText;
    public String response;
    /**
     * One helper for all fetches; its request method writes static fields of HttpHelper, which
     * every fetch shares.
     */
    public HttpHelper http = new HttpHelper();
    /**
     * Replaced with a new empty list each time a view holder is created, and by MatchLoader with a
     * new list for each coupon's matches.
     */
    public List<Bet> bets;

    /**
     * Position as view type, so a holder is only ever rebound to the same position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }


    /**
     * Kupon view holder
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView matchCount;
        public TextView totalOdds;
        public TextView credit;
        public TextView date;
        public TextView username;
        public TextView couponStatus;
        public ImageView clickGif;
        public LinearLayout topLayout;
        public ImageView statusIcon;
        public TextView sysText;
        public LinearLayout snLayout;
        public RecyclerView matchList;

        public CouponViewHolder(View itemView) {
            super(itemView);
            matchCount = itemView.findViewById(R.id.macsayisi);
            totalOdds = itemView.findViewById(R.id.toplamoran);
            credit = itemView.findViewById(R.id.kredi);
            date = itemView.findViewById(R.id.tarih);
            username = itemView.findViewById(R.id.kadi);
            couponStatus = itemView.findViewById(R.id.kupondurumu);
            clickGif = itemView.findViewById(R.id.gifclick);
            statusIcon = itemView.findViewById(R.id.imgdurum);
            matchList = itemView.findViewById(R.id.macrv);
            matchList.setHasFixedSize(true);
            matchList.setLayoutManager(new LinearLayoutManager(context)); // default vertical
            topLayout = itemView.findViewById(R.id.ust);
            sysText = itemView.findViewById(R.id.sys);
            snLayout = itemView.findViewById(R.id.sn);
        }
    }


    public CouponAdapter(Context context, List<CouponItem> coupons) {
        this.context = context;
        this.coupons = coupons;

        for(int i = 0; i < coupons.size(); i++)
        {
            selectedIndexes.add(0);
        }

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }


    /**
     * View holderımız ile layoutımızı bağlar inflate ederek
     */
    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_kupon_genel,viewGroup,false);
        CouponViewHolder cvh = new CouponViewHolder(v);
        bets = new ArrayList<Bet>();
        return cvh;
    }

    /**
     * Oluşturulan viewholderı ve pozisyonu pass ederek viewholderdaki texti ayarlar ...
     */
    @Override
    public void onBindViewHolder(CouponViewHolder couponViewHolder, final int i) {
        final CouponItem kupon = coupons.get(i);
        // A new helper for each bind; SQLiteOpenHelper opens or creates the database only when
        // something asks it for one.
        final CouponDbHelper dbHelper = new CouponDbHelper(context);


        couponViewHolder.matchCount.setText(kupon.matchCount);
        couponViewHolder.totalOdds.setText(kupon.totalOdds);
        // The credit value gets "KREDİ" on a second line; date and time are joined with " - ".
        couponViewHolder.credit.setText(kupon.credit + "\n KREDİ");
        couponViewHolder.date.setText(kupon.date + " - " + kupon.time);
        couponViewHolder.couponStatus.setText(kupon.couponStatus);
        couponViewHolder.username.setText(kupon.username);


        // Every bind starts with the system layout and the match list hidden, so a recycled row
        // never shows the last coupon's expanded state, and the click count starts again. A click
        // then reveals them.
        couponViewHolder.snLayout.setVisibility(View.GONE);
        selectedIndexes.set(i, 0);
        // An empty sysText leaves the label as the layout or the last bind set it.
        if(kupon.sysText.isEmpty() == false) {
            couponViewHolder.sysText.setText("Sistem " + kupon.sysText);
        }

        // tıklama gif'ini yükle
        d.b.a.b_2.d(context).n(R.raw.clickgif).v(couponViewHolder.clickGif);

        couponViewHolder.matchList.setVisibility(View.GONE);
        // Both English and Turkish values are accepted: "Won" or "Kazandı" gives a check, "Lose"
        // or "Kaybetti" a cross, and any other value, an empty one included, a clock.
        if (kupon.couponStatus.equals("Won") || kupon.couponStatus.equals("Kazandı")) {
            couponViewHolder.statusIcon.setBackgroundResource(R.drawable.ic_check_svgrepo_com);
        } else if (kupon.couponStatus.equals("Lose") || kupon.couponStatus.equals("Kaybetti")) {
            couponViewHolder.statusIcon.setBackgroundResource(R.drawable.ic_multiply_cross_svgrepo_com);
        } else {
            couponViewHolder.statusIcon.setBackgroundResource(R.drawable.ic_clock_svgrepo_com);
        }

        // The listener is rebuilt on each bind, so it always refers to the coupon and position
        // bound last.
        couponViewHolder.topLayout.setOnClickListener(new CouponRowClickListener(CouponAdapter.this,dbHelper,kupon,i,couponViewHolder));
    }

    /**
     * Send data to server and get value and update UI
     */
    public void loadMatches(final String id, final RecyclerView recyclerView) {
        MatchFetchTask task = new MatchFetchTask(id, recyclerView);
        task.execute();
    }

    /**
     * Maçları arka planda çeker, sonucu MatchLoader ile listeye yazar
     */
    class MatchFetchTask extends AsyncTask<Void, Void, Void> {
        final CouponAdapter adapter = CouponAdapter.this;
        final String id;
        final RecyclerView recyclerView;
        public JSONObject json;

        MatchFetchTask(String id, RecyclerView recyclerView) {
            this.id = id;
            this.recyclerView = recyclerView;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... params) {
            List<NameValuePair> dataToSend = new ArrayList<NameValuePair>();

            dataToSend.add(new BasicNameValuePair("id", id));

            // The server gets the device time-zone ID and language code, e.g. "Europe/Istanbul"
            // and "tr", along with the coupon id.
            dataToSend.add(new BasicNameValuePair("tz", TimeZone.getDefault().getID()));
            dataToSend.add(new BasicNameValuePair("dlang", Locale.getDefault().getLanguage()));

            // Blocks this worker thread for up to 20000 ms to connect and up to 20000 ms of
            // silence per read; on failure request returns an empty string.
            response = http.request(context.getString(R.string.api) + "maclar.php", "POST", dataToSend, 20000); //20 seconds
            try {
                // An empty or non-JSON reply throws, and the empty catch leaves json null.
                // MatchLoader then replaces bets with an empty list, fails at its first JSON read
                // and sets no adapter.
                json = new JSONObject(response);
            }

            catch(JSONException e)
            {

            }
            Log.d("HTTP POST CEVAP:", "" + json);
            return null;
        }

        /**
         * onPostExecute already runs on the UI thread, so runOnUiThread runs MatchLoader at once;
         * context must be of the c.b.c.j type or the cast throws.
         */
        @Override
        public void onPostExecute(Void result) {
            // called on the UI thread after AsyncTask is done
            ((c.b.c.j)context).runOnUiThread(new MatchLoader(this));
        }
    }

}
