// Stand-in for Play Billing's BillingClientStateListener (obfuscated name in the app). Not the real
// library; the connection listener.
package d.a.a.a;

public interface e_2 {
    /** Setup finished with this result. */
    void b(g result);

    /** The service disconnected. */
    void a();
}
