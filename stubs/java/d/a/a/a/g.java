// Stand-in for Play Billing's BillingResult (obfuscated name in the app). Not the real library;
// a response code and a debug message.
package d.a.a.a;

public final class g {
    /** Response code: 0 is OK. */
    public final int a;
    public final String debugMessage;

    public g(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult(code " + a + ": " + debugMessage + ")";
    }
}
