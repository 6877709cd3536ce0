// Stand-in for Google Play services' ready-made tasks and API exceptions (obfuscated name in the app). Not the real library.
package d.c.a.b.b;

import com.google.android.gms.common.api.Status;

import d.c.a.b.d.j.b_2;
import d.c.a.b.j.d0;
import d.c.a.b.j.i;

public final class a {
    private a() {
    }

    /** A task already completed with this result. */
    public static <T> i<T> m(T result) {
        d0<T> task = new d0<>();
        task.setResult(result);
        return task;
    }

    /** A task already failed with this exception. */
    public static <T> i<T> l(Exception e) {
        d0<T> task = new d0<>();
        task.setException(e);
        return task;
    }

    /** The exception for a status. */
    public static b_2 n(Status status) {
        return new b_2(status);
    }
}
