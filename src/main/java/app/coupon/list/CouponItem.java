/*
 * Plain holder in which every value is a String left null until assigned, so odds, counts and
 * credit stay as unparsed text.
 */
package app.coupon.list;

/**
 * Bir kuponun sunucudan gelen değerleri
 */
public class CouponItem {
    public String matchId;
    public String date;
    public String time;
    public String totalOdds;
    public String matchCount;
    public String credit;
    public String status;
    public String couponStatus;
    public String safety;
    public String sysText;
    public String username;
}
