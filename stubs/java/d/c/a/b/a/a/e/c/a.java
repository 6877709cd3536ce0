// Stand-in for Google Sign-In's sign-in options extension (obfuscated name in the app). Not the real library.
package d.c.a.b.a.a.e.c;

public class a {
    /** The extension type. */
    public final int a;

    public a(int type) {
        this.a = type;
    }
}
