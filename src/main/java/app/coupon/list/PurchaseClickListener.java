/*
 * Runs when the OK button of a coupon's dialog_paid dialog is pressed. If the coupon's credit is
 * more than the "coin" balance in AppPrefs, a second dialog offers more credit through
 * GoToHomeClickListener. Otherwise the match id is recorded in table_purc, a ucoin.php request
 * goes out through AuthenticatedRequest, and the row's match list toggles the same way
 * CouponRowClickListener toggles it. Either way the adapter's first dialog is dismissed at the
 * end.
 */
package app.coupon.list;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.account.service.AppPrefs;
import app.account.service.CouponDbHelper;
import app.account.service.HttpHelper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.mirator.pluskupon.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class PurchaseClickListener implements View.OnClickListener {

  public final CouponAdapter adapter;
  public final CouponItem item;
  public final CouponDbHelper dbHelper;
  public final int position;
  public final CouponAdapter.CouponViewHolder holder;

  public PurchaseClickListener(CouponAdapter couponAdapter, CouponItem couponItem, CouponDbHelper couponDbHelper, int position, CouponAdapter.CouponViewHolder couponViewHolder) {
    adapter = couponAdapter;
    item = couponItem;
    dbHelper = couponDbHelper;
    this.position = position;
    holder = couponViewHolder;
  }

  @Override
  public final void onClick(View view) {
    CouponAdapter couponAdapter = adapter;
    CouponItem couponItem = item;
    SQLiteOpenHelper openHelper = dbHelper;
    int index = position;
    CouponAdapter.CouponViewHolder couponViewHolder = holder;
    // Both values are parsed as integers; for example, credit "5" against coin "3" shows the
    // offer. A missing coin reads as "", and parseInt then throws NumberFormatException.
    if (Integer.parseInt(couponItem.credit) > Integer.parseInt(AppPrefs.getInstance(couponAdapter.context).prefs.getString("coin", ""))) {
      Dialog dialog = new Dialog(Objects.requireNonNull(couponAdapter.context), android.R.style.Theme_Light);
      dialog.requestWindowFeature(1);
      dialog.setContentView(R.layout.dialog_paid);
      Window window = dialog.getWindow();
      window.setBackgroundDrawable(new ColorDrawable(0));
      TextView okView = (TextView) dialog.findViewById(R.id.txt_ok);
      TextView cancelView = (TextView) dialog.findViewById(R.id.txt_cancel);
      ((TextView) dialog.findViewById(R.id.txt)).setText("Üzgünüm,yeterli miktarda krediye sahip değilsin.\n\nŞimdi satın almak ister misin?");
      okView.setOnClickListener(new GoToHomeClickListener(couponAdapter, dialog));
      cancelView.setOnClickListener(new DialogCloseListener(dialog));
      dialog.show();
    } else {
      couponAdapter.extraText = couponItem.credit;
      String matchId = couponItem.matchId;
      SQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
      ContentValues contentValues = new ContentValues();
      contentValues.put("match_id", matchId);
      // The local row is written before the server answers, so later taps treat the coupon as
      // purchased whatever the request's outcome.
      writableDatabase.insert("table_purc", null, contentValues);
      writableDatabase.close();
      StringBuilder sb = new StringBuilder();
      sb.append(couponAdapter.context.getString(R.string.api));
      sb.append("ucoin.php");
      String url = sb.toString();
      RequestQueue queue = HttpHelper.requestQueue(couponAdapter.context);
      HashMap hashMap = new HashMap();
      hashMap.put("id", AppPrefs.getInstance(couponAdapter.context).prefs.getString("uuid", ""));
      hashMap.put("coin", couponAdapter.extraText);
      hashMap.put("kid", couponItem.matchId);
      // The request sends id as the stored uuid, coin as the credit spent and kid as the match id,
      // with tip fixed to "eksi".
      hashMap.put("tip", "eksi");
      JSONObject jsonObject = new JSONObject(hashMap);
      AuthenticatedRequest authenticatedRequest = new AuthenticatedRequest(couponAdapter, 1, url, jsonObject, new PurchaseResponseListener(couponAdapter), new PurchaseErrorListener(couponAdapter));
      // Method 1 is Volley's POST. The retry policy sets an initial timeout of 0, one retry and a
      // backoff multiplier of 1.0.
      authenticatedRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
      queue.add(authenticatedRequest);
      // As in CouponRowClickListener, an even count expands the list, and the increment below
      // makes the next row tap collapse it.
      if (couponAdapter.selectedIndexes.get(index).intValue() % 2 == 0) {
        couponAdapter.loadMatches(couponItem.matchId, couponViewHolder.matchList);
        couponViewHolder.snLayout.setVisibility(0);
        couponViewHolder.matchList.setVisibility(0);
      } else {
        couponViewHolder.snLayout.setVisibility(8);
        couponViewHolder.matchList.setVisibility(8);
      }
      ArrayList<Integer> indexes = couponAdapter.selectedIndexes;
      indexes.set(index, indexes.get(index).intValue() + 1);
    }
    // This is the dialog opened by CouponRowClickListener; in the shortage case the new offer
    // dialog stays open.
    couponAdapter.dialog.dismiss();
  }
}
