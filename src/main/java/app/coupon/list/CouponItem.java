package app.coupon.list;

/**
 * Bir kuponun sunucudan gelen değerleri
 */
public class CouponItem {
    public String matchId;
    public String dateFrom;
    public String dateTo;
    public String totalOdds;
    public String matchCount;
    public String credit;
    public String status;
    public String couponStatus;
    public String safety;
    public String sysText;
    public String username;
}
