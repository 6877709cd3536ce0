// Stand-in for Play Billing's internal empty immutable list (obfuscated name in the app). Not the
// real library.
package d.c.a.b.g.i;

import java.util.Collections;
import java.util.List;

public final class l {
    /** An empty list. */
    public static final List<Object> g = Collections.emptyList();

    private l() {
    }
}
