/*
 * Shows single-match tips fetched from the server. T inflates the layout, gives the RecyclerView a
 * linear layout and a fresh empty matches list, then starts FetchMatchesTask. In the background
 * the task posts the device time zone to fmaclar.php and keeps both the raw body and the parsed
 * JSON. When it finishes it hands itself to MatchListUpdater on the UI thread, which fills
 * matches. The list must exist before the task starts, because MatchListUpdater clears it and adds
 * to it.
 */
package app.billing;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.service.HttpHelper;
import app.coupon.item.MatchAdapter;
import app.coupon.model.Bet;

import com.mirator.pluskupon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleTipsFragment extends c.n.b.m {

  public HttpHelper apiClient = new HttpHelper();
  public MatchAdapter adapter;
  public List<Bet> matches;
  public RecyclerView recyclerView;
  public String responseBody;

  public class FetchMatchesTask extends AsyncTask<Void, Void, Void> {
    public final SingleTipsFragment fragment = SingleTipsFragment.this;
    public JSONObject responseJson;

    @Override
    public Void doInBackground(Void... voids) {
      List<NameValuePair> params = new ArrayList<>();
      params.add(new BasicNameValuePair("tz", TimeZone.getDefault().getID()));
      responseBody = apiClient.request(G(R.string.api) + "fmaclar.php", "POST", params, 20000);
      try {
        // If the body is not valid JSON, responseJson stays null and the log line below prints
        // "null".
        this.responseJson = new JSONObject(responseBody);
      } catch (JSONException unused) {
      }
      Log.d("HTTP POST CEVAP:", "" + this.responseJson);
      return null;
    }

    @Override
    public void onPostExecute(Void result) {
      // When k() returns null, no update is posted and the fetched data is dropped.
      if (k() != null) {
        k().runOnUiThread(new MatchListUpdater(this));
      }
    }

    @Override
    public void onPreExecute() {
    }
  }

  @Override
  public View T(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View view = layoutInflater.inflate(R.layout.activity_tekli_tahminler, viewGroup, false);
    this.recyclerView = view.findViewById(R.id.rvm);
    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(o()));
    this.matches = new ArrayList<>();
    new FetchMatchesTask().execute();
    return view;
  }
}
