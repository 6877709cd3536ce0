package app.coupon.list;

import app.coupon.item.MatchAdapter;
import app.coupon.model.Bet;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MatchLoader implements Runnable {
    public final CouponAdapter.MatchFetchTask owner;

    public MatchLoader(CouponAdapter.MatchFetchTask task) {
        owner = task;
    }

    // called on the UI thread after the AsyncTask finishes
    // builds the adapter for the inner match RecyclerView
    @Override
    public void run() {
        try {
            // Starts a new list, so entries from an earlier load never remain next to the new
            // matches and a coupon opened before keeps its own.
            owner.adapter.bets = new ArrayList<Bet>();

            // response JSON dizisi oku -> match adapter ekle
            JSONArray array = owner.json.getJSONArray("maclar");

            // An empty "maclar" array leaves the new list empty and sets no adapter. A missing
            // key or a missing field throws, the empty catch absorbs it, and the list keeps only
            // the rows built so far.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                Bet match = new Bet();

                obj.getString("id");
                match.homeTeam = obj.getString("ev");
                match.awayTeam = obj.getString("konuk");
                match.prediction = obj.getString("tahmin");
                match.odds = obj.getString("oran");
                match.result = obj.getString("snc");
                match.status = obj.getString("durum");
                obj.getString("tarih");
                match.time = obj.getString("saat");

                owner.adapter.bets.add(match);

                // iç içe olan kupon maçlarının recyclerviewine adapter set et
                MatchAdapter matchAdapter = new MatchAdapter(owner.adapter.context, owner.adapter.bets);
                // A new adapter is set on every pass, so the last one set holds all parsed
                // matches. The cache size equals the match count, so no row view is recycled.
                owner.recyclerView.setAdapter(matchAdapter);
                owner.recyclerView.setItemViewCacheSize(owner.adapter.bets.size());
                matchAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {

        }
    }
}
