// Stand-in for Glide's request options (obfuscated name in the app); the image loader stand-in
// keeps no cache, so the options only carry the strategy. Not the real library.
package d.b.a.q;

import d.b.a.m.u.k;

public class f_2 {
    public final k strategy;

    public f_2(k strategy) {
        this.strategy = strategy;
    }

    public static f_2 p(k strategy) {
        return new f_2(strategy);
    }
}
