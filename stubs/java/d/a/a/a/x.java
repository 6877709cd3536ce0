// Stand-in for Play Billing's consume call (obfuscated name in the app). Not the real library; run
// off the UI thread by d_2.h, it consumes the token and answers OK on the UI thread.
package d.a.a.a;

import java.util.concurrent.Callable;

public final class x implements Callable<Void> {
    private final d_2 client;
    private final h params;
    private final i listener;

    public x(d_2 client, h params, i listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        String token = params.a;
        // Any token, even null, gets OK here; Play checks that it is owned.
        client.e().post(() -> listener.a(r.OK, token));
        return null;
    }
}
