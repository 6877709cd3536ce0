// Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated name in the app). Not the real
// library.
package d.a.a.a;

public final class a {
    /** Purchase token to acknowledge. */
    public String a;
}
