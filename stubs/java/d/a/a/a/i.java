// Stand-in for Play Billing's ConsumeResponseListener (obfuscated name in the app). Not the real
// library; receives the consume result.
package d.a.a.a;

public interface i {
    void a(g result, String purchaseToken);
}
