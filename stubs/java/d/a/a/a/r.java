// Stand-in for Play Billing's ready-made BillingResults (obfuscated name in the app). Not the real
// library; only the results the app and the stand-in use.
package d.a.a.a;

public final class r {
    public static final g OK = new g(0, "OK");
    public static final g USER_CANCELED = new g(1, "User canceled");
    public static final g SERVICE_UNAVAILABLE = new g(2, "Service unavailable");
    public static final g TIMEOUT = new g(-3, "Timeout");
    /** Feature not supported. */
    public static final g b = new g(-2, "Feature not supported");
    /** Developer error: invalid SKU type. */
    public static final g f = new g(5, "Invalid SKU type");
    /** Developer error: invalid purchase token. */
    public static final g i = new g(5, "Invalid purchase token");
    /** Service disconnected: the client is not connected. */
    public static final g l = new g(-1, "Service disconnected");

    private r() {
    }
}
