/*
 * Runs on the UI thread after SingleTipsFragment.FetchMatchesTask finishes and turns the task's
 * parsed response into Bet rows in the fragment's shared matches list. It empties that list and
 * detaches the adapter first, so a rerun shows only new data. Each entry of the "maclar" array
 * fills one Bet. A JSONException stops the loop and leaves on screen whatever rows were added
 * before it.
 */
package app.billing;

import app.coupon.item.MatchAdapter;
import app.coupon.model.Bet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchListUpdater implements Runnable {

  public final SingleTipsFragment.FetchMatchesTask task;

  public MatchListUpdater(SingleTipsFragment.FetchMatchesTask fetchMatchesTask) {
    task = fetchMatchesTask;
  }

  @Override
  public void run() {
    try {
      task.fragment.matches.clear();
      task.fragment.recyclerView.setAdapter(null);
      JSONArray jsonArray = task.responseJson.getJSONArray("maclar");
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject json = jsonArray.getJSONObject(i);
        Bet bet = new Bet();
        // The id and tarih values are not stored, but reading them still throws if either key is
        // missing, which ends parsing.
        json.getString("id");
        bet.homeTeam = json.getString("ev");
        bet.awayTeam = json.getString("konuk");
        bet.prediction = json.getString("tahmin");
        bet.odds = json.getString("oran");
        bet.result = json.getString("snc");
        bet.status = json.getString("durum");
        json.getString("tarih");
        bet.time = json.getString("saat");
        task.fragment.matches.add(bet);
        task.fragment.adapter = new MatchAdapter(task.fragment.o(), task.fragment.matches);
        task.fragment.recyclerView.setAdapter(task.fragment.adapter);
        task.fragment.adapter.notifyDataSetChanged();
      }
    } catch (JSONException e) {
    }
  }
}
