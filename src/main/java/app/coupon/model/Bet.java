package app.coupon.model;

/**
 * Bir maçın (tahmin ya da canlı skor) sunucudan gelen değerleri
 */
public class Bet {
    /**
     * Serves both tips and live scores. MatchesFragment fills only teams, scores, time, minute and
     * logos.
     */
    public String homeTeam;
    public String awayTeam;
    public String prediction;
    public String odds;
    public String result;
    public String status;
    public String time;
    public String minute;
    public String homeScore;
    public String awayScore;
    public String homeLogo;
    public String awayLogo;
}
