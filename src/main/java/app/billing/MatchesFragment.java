/*
 * Shows live match scores. T inflates the layout, sets up the RecyclerView, creates an empty match
 * list and starts FetchLiveMatchesTask. The task posts the device time zone and language from a
 * background thread. On the UI thread it turns the reply into Bet objects and installs a
 * LiveMatchAdapter over them. The matches, recyclerView and responseBody fields are shared between
 * T and the task's two steps.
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
import app.coupon.model.Bet;
import app.coupon.model.LiveMatchAdapter;

import com.mirator.pluskupon.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Canlı maçlar: cmaclar.php'den gelen skorları listeler
 */
public class MatchesFragment extends c.n.b.m {
  public HttpHelper apiClient = new HttpHelper();
  public List<Bet> matches;
  public RecyclerView recyclerView;
  public String responseBody;

  public class FetchLiveMatchesTask extends AsyncTask<Void, Void, Void> {
    public JSONObject responseJson;

    @Override
    public Void doInBackground(Void... voids) {
      List<NameValuePair> params = new ArrayList<>();
      // A device set to Istanbul time in Turkish, for example, sends tz=Europe/Istanbul and
      // dlang=tr.
      params.add(new BasicNameValuePair("tz", TimeZone.getDefault().getID()));
      params.add(new BasicNameValuePair("dlang", Locale.getDefault().getLanguage()));
      responseBody = apiClient.request(G(R.string.api) + "cmaclar.php", "POST", params, 20000);
      try {
        // A reply that is not a JSON object leaves responseJson null, so onPostExecute returns
        // early without setting any adapter.
        responseJson = new JSONObject(responseBody);
      } catch (JSONException unused) {
      }
      Log.d("HTTP POST CEVAP:", "" + responseJson);
      return null;
    }

    @Override
    public void onPostExecute(Void result) {
      // Either check failing returns before anything is drawn, so the RecyclerView keeps no
      // adapter.
      if (k() == null || responseJson == null) {
        return;
      }
      try {
        // Emptied first so rows from an earlier run are not kept alongside the new ones.
        matches.clear();
        JSONArray jsonArray = responseJson.getJSONArray("maclar");
        // Every element needs all eight keys. A missing key throws, which ends the loop with only
        // the earlier matches kept, and the adapter is still set afterwards.
        for (int i = 0; i < jsonArray.length(); i++) {
          JSONObject json = jsonArray.getJSONObject(i);
          Bet bet = new Bet();
          bet.homeTeam = json.getString("ev");
          bet.awayTeam = json.getString("konuk");
          bet.homeScore = json.getString("evgol");
          bet.awayScore = json.getString("konukgol");
          bet.time = json.getString("saat");
          bet.minute = json.getString("dakika");
          bet.homeLogo = json.getString("evlogo");
          bet.awayLogo = json.getString("konuklogo");
          matches.add(bet);
        }
      } catch (JSONException unused) {
      }
      recyclerView.setAdapter(new LiveMatchAdapter(o(), matches));
    }
  }

  @Override
  public View T(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View view = layoutInflater.inflate(R.layout.activity_canli_sonuclar, viewGroup, false);
    recyclerView = view.findViewById(R.id.rvcanli);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(o()));
    // Created before the task starts, because onPostExecute clears and fills this list.
    matches = new ArrayList<>();
    new FetchLiveMatchesTask().execute();
    return view;
  }
}
