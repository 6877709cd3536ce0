// Stand-in for Play Billing's acknowledge timeout (obfuscated name in the app). Not the real
// library; run on the UI thread when the acknowledge call took too long.
package d.a.a.a;

public final class v implements Runnable {
    private final b_2 listener;

    public v(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(r.TIMEOUT);
    }
}
