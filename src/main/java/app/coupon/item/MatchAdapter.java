/*
 * Binds a list of Bet objects to rows of the custom_kupon_icerik layout, one row per match with
 * time, teams, result, odds, prediction and a status icon. MatchLoader builds it with a fresh list
 * and sets it on a coupon's inner RecyclerView.
 */
package app.coupon.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirator.pluskupon.R;

import app.coupon.model.Bet;

import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {

    public Context context;
    public List<Bet> items;


    /**
     * Returning the position gives each row its own view type, so RecyclerView never reuses one
     * row's holder for another position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }
    /**
     * RecyclerView maç holder
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView minute;
        public TextView result;
        public TextView homeTeam;
        public TextView awayTeam;
        public TextView odds;
        public TextView prediction;
        public ImageView statusIcon;

        public MatchViewHolder(View itemView) {
            super(itemView);
            minute = itemView.findViewById(R.id.txtdakika);
            homeTeam = itemView.findViewById(R.id.evsahibi);
            awayTeam = itemView.findViewById(R.id.deplasman);
            result = itemView.findViewById(R.id.macsonucu);
            odds = itemView.findViewById(R.id.oran);
            prediction = itemView.findViewById(R.id.tahmin);
            statusIcon = itemView.findViewById(R.id.imgdurum);
        }
    }

    public MatchAdapter(Context context, List<Bet> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * View holderımız ile layoutımızı bağlar inflate ederek
     */
    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, because RecyclerView attaches the row
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_kupon_icerik, viewGroup, false);
        return new MatchViewHolder(v);
    }

    /**
     * Oluşturulan viewholderı ve pozisyonu pass ederek viewholderdaki texti ayarlar ...
     */
    @Override
    public void onBindViewHolder(MatchViewHolder matchViewHolder, int i) {
        // Each Bet field is a string shown as is; setText with a null value shows an empty view.
        matchViewHolder.minute.setText(items.get(i).time);
        matchViewHolder.homeTeam.setText(items.get(i).homeTeam);
        matchViewHolder.awayTeam.setText(items.get(i).awayTeam);
        matchViewHolder.result.setText(items.get(i).result);
        matchViewHolder.odds.setText(items.get(i).odds);
        matchViewHolder.prediction.setText(items.get(i).prediction);


        // Status strings are matched exactly: "Kazandı" gives a check, "Kaybetti" a cross,
        // "Bekliyor" a clock. Any other value sets no background, so the icon keeps what the
        // layout gives it.
        if(items.get(i).status.equals("Kazandı")) {
            matchViewHolder.statusIcon.setBackgroundResource(R.drawable.ic_check_svgrepo_com);
        }
        if(items.get(i).status.equals("Kaybetti")) {
            matchViewHolder.statusIcon.setBackgroundResource(R.drawable.ic_multiply_cross_svgrepo_com );
        }
        if(items.get(i).status.equals("Bekliyor")) {
            matchViewHolder.statusIcon.setBackgroundResource(R.drawable.ic_clock_svgrepo_com );
        }

    }

}
