// Stand-in for Google Play services' argument checks (obfuscated name in the app). Not the real library.
package d.c.a.b.d.k;

public final class p {
    private p() {
    }

    /** The string, or IllegalArgumentException when it is null or empty. */
    public static String e(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return s;
    }

    /** IllegalArgumentException with the message when the condition is false. */
    public static void b(boolean ok, Object message) {
        if (!ok) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
