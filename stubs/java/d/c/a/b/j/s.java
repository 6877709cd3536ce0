// Stand-in for Google Play services' queued completion listener entry (obfuscated name in the app). Not the real library.
package d.c.a.b.j;

import java.util.concurrent.Executor;

public class s<TResult> {
    private final Executor executor;
    private final d_2 listener;

    public s(Executor executor, d_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Runs the listener with the completed task on the executor. */
    public void a(final i<?> task) {
        executor.execute(() -> listener.a(task));
    }
}
