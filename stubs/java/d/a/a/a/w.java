// Stand-in for Play Billing's acknowledge call (obfuscated name in the app). Not the real library;
// run off the UI thread by d_2.h, it acknowledges and answers OK on the UI thread.
package d.a.a.a;

import java.util.concurrent.Callable;

public final class w implements Callable<Void> {
    private final d_2 client;
    private final b_2 listener;

    /**
     * Play acknowledges the token in params; this stub ignores params.
     */
    public w(d_2 client, a params, b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.e().post(() -> listener.a(r.OK));
        return null;
    }
}
