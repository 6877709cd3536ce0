// Stand-in for Play Billing's SkuDetailsParams (obfuscated name in the app). Not the real library;
// which products to describe.
package d.a.a.a;

import java.util.List;

public final class k {
    /** SKU type: "inapp" or "subs". */
    public String a;
    /** Product ids. */
    public List<String> b;
}
