// Stand-in for Google Play services' task listener queue (obfuscated name in the app). Not the real library.
package d.c.a.b.j;

import java.util.ArrayDeque;

public final class z {
    private final ArrayDeque<s<?>> entries = new ArrayDeque<>();

    /** Queues an entry. */
    public void b(s<?> entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    /** Runs every queued entry with the task and empties the queue. */
    void a(i<?> task) {
        while (true) {
            s<?> entry;
            synchronized (entries) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.a(task);
        }
    }
}
