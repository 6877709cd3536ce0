/*
 * A RecyclerView adapter that shows live match rows from a list of Bet. Each row, inflated from
 * custom_canlisonuclar, gets the team names, the time, the minute with an apostrophe appended and
 * both scores as text. The home and away logos and the livef drawable are each handed to a
 * d.b.a.b_2 chain with the row's ImageViews. The adapter keeps the caller's list object itself, so
 * changes the owner makes to that list appear after it notifies the adapter.
 */
package app.coupon.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirator.pluskupon.R;

import d.b.a.m.u.k;
import d.b.a.q.f_2;

import java.util.List;

public class LiveMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public Context context;
  public List<Bet> matches;

  public LiveMatchAdapter(Context context, List<Bet> matches) {
    this.context = context;
    this.matches = matches;
  }

  @Override
  public int getItemCount() {
    return matches.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The cast holds because onCreateViewHolder returns a MatchViewHolder for every viewType.
    MatchViewHolder matchViewHolder = (MatchViewHolder) viewHolder;
    matchViewHolder.homeTeam.setText(matches.get(position).homeTeam);
    matchViewHolder.awayTeam.setText(matches.get(position).awayTeam);
    matchViewHolder.time.setText(matches.get(position).time);
    // The minute is concatenated as it is, so 67 shows as 67'.
    matchViewHolder.minute.setText(matches.get(position).minute + "'");
    matchViewHolder.homeScore.setText(matches.get(position).homeScore);
    matchViewHolder.awayScore.setText(matches.get(position).awayScore);
    d.b.a.b_2.d(context).l().w(matches.get(position).homeLogo).v(matchViewHolder.homeLogo);
    d.b.a.b_2.d(context).l().w(matches.get(position).awayLogo).v(matchViewHolder.awayLogo);
    Drawable drawable = context.getResources().getDrawable(R.drawable.livef);
    d.b.a.b_2.d(context).l().w(drawable).a(f_2.p(k.a_4)).v(matchViewHolder.liveImage);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return new MatchViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_canlisonuclar, viewGroup, false));
  }

  /**
   * Finds each row's views once, when the holder is created, so binding only sets their values.
   */
  public class MatchViewHolder extends RecyclerView.ViewHolder {
    public TextView awayScore;
    public TextView awayTeam;
    public ImageView awayLogo;
    public TextView homeScore;
    public TextView homeTeam;
    public ImageView homeLogo;
    public TextView minute;
    public TextView time;
    public ImageView liveImage;

    public MatchViewHolder(View view) {
      super(view);
      time = view.findViewById(R.id.txtsaat);
      minute = view.findViewById(R.id.txtdakika);
      homeTeam = view.findViewById(R.id.txtevsahibi);
      awayTeam = view.findViewById(R.id.txtdeplasman);
      homeScore = view.findViewById(R.id.txtevsahibiskor);
      awayScore = view.findViewById(R.id.txtdeplasmanskor);
      homeLogo = view.findViewById(R.id.evsahibiarma);
      awayLogo = view.findViewById(R.id.deplasmanarma);
      liveImage = view.findViewById(R.id.timg);
    }
  }
}
