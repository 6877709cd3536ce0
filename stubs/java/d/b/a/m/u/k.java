// Stand-in for Glide's disk cache strategy (obfuscated name in the app). Not the real library.
package d.b.a.m.u;

public class k {
    public static final k a_4 = new k();
}
