// Stand-in for Firebase Auth's Google auth credential (obfuscated name in the app). Not the real library.
package d.c.c.o;

public class s {
    /** The Google ID token. */
    public final String a;
    /** The access token (may be null). */
    public final String b;

    /**
     * No check that either token is set, unlike Firebase, which throws.
     */
    public s(String idToken, String accessToken) {
        this.a = idToken;
        this.b = accessToken;
    }
}
