// Stand-in for Play Billing's ConsumeParams (obfuscated name in the app). Not the real library.
package d.a.a.a;

public final class h {
    /** Purchase token to consume. */
    public String a;
}
