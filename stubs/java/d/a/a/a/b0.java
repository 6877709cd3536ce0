// Stand-in for Play Billing's consume timeout (obfuscated name in the app). Not the real library;
// run on the UI thread when the consume call took too long.
package d.a.a.a;

public final class b0 implements Runnable {
    private final i listener;
    private final h params;

    public b0(i listener, h params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(r.TIMEOUT, params.a);
    }
}
