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

import d.b.a.i;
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
    MatchViewHolder matchViewHolder = (MatchViewHolder) viewHolder;
    matchViewHolder.homeTeam.setText(matches.get(position).homeTeam);
    matchViewHolder.awayTeam.setText(matches.get(position).awayTeam);
    matchViewHolder.time.setText(matches.get(position).time);
    StringBuilder sb = new StringBuilder();
    sb.append(matches.get(position).minute);
    sb.append("'");
    matchViewHolder.minute.setText(sb.toString());
    matchViewHolder.homeScore.setText(matches.get(position).homeScore);
    matchViewHolder.awayScore.setText(matches.get(position).awayScore);
    i homeRequests = d.b.a.b_2.d(context);
    String homeLogo = matches.get(position).homeLogo;
    homeRequests.l().w(homeLogo).v(matchViewHolder.homeLogo);
    i awayRequests = d.b.a.b_2.d(context);
    String awayLogo = matches.get(position).awayLogo;
    awayRequests.l().w(awayLogo).v(matchViewHolder.awayLogo);
    i liveRequests = d.b.a.b_2.d(context);
    Drawable drawable = context.getResources().getDrawable(R.drawable.livef);
    liveRequests.l().w(drawable).a(f_2.p(k.a_4)).v(matchViewHolder.liveImage);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return new MatchViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_canlisonuclar, viewGroup, false));
  }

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
      time = (TextView) view.findViewById(R.id.txtsaat);
      minute = (TextView) view.findViewById(R.id.txtdakika);
      homeTeam = (TextView) view.findViewById(R.id.txtevsahibi);
      awayTeam = (TextView) view.findViewById(R.id.txtdeplasman);
      homeScore = (TextView) view.findViewById(R.id.txtevsahibiskor);
      awayScore = (TextView) view.findViewById(R.id.txtdeplasmanskor);
      homeLogo = (ImageView) view.findViewById(R.id.evsahibiarma);
      awayLogo = (ImageView) view.findViewById(R.id.deplasmanarma);
      liveImage = (ImageView) view.findViewById(R.id.timg);
    }
  }
}
