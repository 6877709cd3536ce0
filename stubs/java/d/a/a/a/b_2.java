// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (obfuscated name in the app). Not
// the real library; receives the acknowledge result.
package d.a.a.a;

public interface b_2 {
    void a(g result);
}
