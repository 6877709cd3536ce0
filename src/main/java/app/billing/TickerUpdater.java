/*
 * Appends one entry per element of the task's "maclar" array to MainActivity's ticker text. Each
 * entry is seven spaces, then ev, then evgol-konukgol, then konuk; for example ev=A, evgol=2,
 * konukgol=1 and konuk=B add "       A 2-1 B". The existing text is kept, so every run adds to it.
 * setSelected(true) runs only if the whole loop succeeds.
 */
package app.billing;

import com.mirator.pluskupon.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TickerUpdater implements Runnable {

  public final MainActivity.FetchCmaclarTask task;

  public TickerUpdater(MainActivity.FetchCmaclarTask fetchCmaclarTask) {
    task = fetchCmaclarTask;
  }

  @Override
  public void run() {
    try {
      JSONArray jsonArray = task.json.getJSONArray("maclar");
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject json = jsonArray.getJSONObject(i);
        task.activity.tickerTextView.setText(task.activity.tickerTextView.getText().toString() + "       "
            + json.getString("ev") + " " + json.getString("evgol") + "-" + json.getString("konukgol") + " "
            + json.getString("konuk"));
      }
      task.activity.tickerTextView.setSelected(true);
    } catch (JSONException unused) {
    }
  }
}
