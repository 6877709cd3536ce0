/*
 * Decides what tapping a coupon row does. It looks the coupon's match id up in table_purc. A
 * purchased coupon, or one whose status is not "Bekliyor", toggles its match list. An unpurchased
 * "Bekliyor" coupon instead opens a dialog_paid dialog showing the coupon and its credit cost,
 * with buttons handled by CloseClickListener and PurchaseClickListener. The toggle state is the
 * row's counter in the adapter's selectedIndexes.
 */
package app.coupon.list;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.account.service.CouponDbHelper;

import com.mirator.pluskupon.R;

import java.util.ArrayList;

public final class CouponRowClickListener implements View.OnClickListener {

  public final CouponAdapter adapter;
  public final CouponDbHelper dbHelper;
  public final CouponItem item;
  public final int position;
  public final CouponAdapter.CouponViewHolder holder;

  public CouponRowClickListener(CouponAdapter couponAdapter, CouponDbHelper couponDbHelper, CouponItem couponItem, int position, CouponAdapter.CouponViewHolder couponViewHolder) {
    adapter = couponAdapter;
    dbHelper = couponDbHelper;
    item = couponItem;
    this.position = position;
    holder = couponViewHolder;
  }

  @Override
  public final void onClick(View view) {
    CouponAdapter couponAdapter = adapter;
    CouponDbHelper couponDbHelper = dbHelper;
    CouponItem couponItem = item;
    int index = position;
    CouponAdapter.CouponViewHolder couponViewHolder = holder;
    String matchId = couponItem.matchId;
    // Only whether any row exists matters, and the cursor is closed before branching.
    Cursor cursor = couponDbHelper.getReadableDatabase().rawQuery("SELECT * FROM table_purc WHERE match_id=?", new String[]{String.valueOf(matchId)});
    boolean purchased = cursor.moveToFirst();
    cursor.close();
    if (purchased) {
      // An even click count expands the coupon's match list, an odd one collapses it.
      if (couponAdapter.selectedIndexes.get(index).intValue() % 2 != 0) {
        // 8 and 0 are View.GONE and View.VISIBLE. Collapsing only hides the views and does not
        // clear the list.
        couponViewHolder.snLayout.setVisibility(8);
        couponViewHolder.matchList.setVisibility(8);
      } else {
        couponAdapter.loadMatches(couponItem.matchId, couponViewHolder.matchList);
        couponViewHolder.snLayout.setVisibility(0);
        couponViewHolder.matchList.setVisibility(0);
      }
    } else if (couponItem.status.equals("Bekliyor")) {
      // The dialog is stored on the adapter so CloseClickListener and PurchaseClickListener can
      // later dismiss it.
      couponAdapter.dialog = new Dialog(couponAdapter.context, android.R.style.Theme_Light);
      couponAdapter.dialog.requestWindowFeature(1);
      couponAdapter.dialog.setContentView(R.layout.dialog_paid);
      Window window = couponAdapter.dialog.getWindow();
      window.setBackgroundDrawable(new ColorDrawable(0));
      TextView textView = (TextView) couponAdapter.dialog.findViewById(R.id.txt);
      StringBuilder sb = new StringBuilder();
      sb.append(couponViewHolder.username.getText().toString());
      sb.append("\n\n Toplam Oran ");
      sb.append(couponViewHolder.totalOdds.getText().toString());
      sb.append("\n\n");
      sb.append(couponViewHolder.date.getText().toString());
      sb.append("\n\nKredi : ");
      sb.append(couponItem.credit);
      sb.append(" Kredi\n\nKuponu görmek ister misiniz ?");
      textView.setText(sb.toString());
      TextView cancelView = (TextView) couponAdapter.dialog.findViewById(R.id.txt_cancel);
      TextView okView = (TextView) couponAdapter.dialog.findViewById(R.id.txt_ok);
      cancelView.setOnClickListener(new CloseClickListener(couponAdapter));
      okView.setOnClickListener(new PurchaseClickListener(couponAdapter, couponItem, couponDbHelper, index, couponViewHolder));
      couponAdapter.dialog.show();
      // Returning here skips the counter increment, so opening the dialog does not count as a
      // toggle; PurchaseClickListener increments it if the purchase goes ahead.
      return;
    } else {
      if (couponAdapter.selectedIndexes.get(index).intValue() % 2 != 0) {
        couponViewHolder.snLayout.setVisibility(8);
        couponViewHolder.matchList.setVisibility(8);
      } else {
        couponAdapter.loadMatches(couponItem.matchId, couponViewHolder.matchList);
        couponViewHolder.snLayout.setVisibility(0);
        couponViewHolder.matchList.setVisibility(0);
      }
    }
    // Example: a count of 0 expands the list and becomes 1, and the next tap collapses it and
    // makes the count 2.
    ArrayList<Integer> indexes = couponAdapter.selectedIndexes;
    indexes.set(index, indexes.get(index).intValue() + 1);
  }
}
