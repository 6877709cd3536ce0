// Stand-in for Google Play services' Task (obfuscated name in the app). Not the real library.
package d.c.a.b.j;

public abstract class i<TResult> {
    /** Whether the task completed successfully. */
    public abstract boolean k();

    /**
     * The result; a failure is thrown when it is an instance of cls, otherwise wrapped in a
     * RuntimeException.
     */
    public abstract <X extends Throwable> TResult h(Class<X> cls) throws X;
}
