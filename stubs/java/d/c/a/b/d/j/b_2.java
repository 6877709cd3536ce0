// Stand-in for Google Play services' ApiException (obfuscated name in the app). Not the real library.
package d.c.a.b.d.j;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    private static final long serialVersionUID = 1L;

    /** The status that failed. */
    public final Status a;

    public b_2(Status status) {
        super(status.g + ": " + (status.h == null ? "" : status.h));
        this.a = status;
    }
}
