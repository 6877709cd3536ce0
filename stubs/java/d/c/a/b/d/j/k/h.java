// Stand-in for Google Play services' lifecycle fragment (obfuscated name in the app). Not the real library.
package d.c.a.b.d.j.k;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import d.c.a.b.d.k.p;

import java.util.HashMap;
import java.util.Map;

public class h {
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    /** The callback kept under this tag, or null. */
    public synchronized <T extends LifecycleCallback> T d(String tag, Class<T> cls) {
        return cls.cast(callbacks.get(tag));
    }

    /** Keeps a callback under a tag that is not taken yet. */
    public synchronized void a(String tag, LifecycleCallback callback) {
        p.b(!callbacks.containsKey(tag), "LifecycleCallback with tag " + tag + " already added to this fragment.");
        callbacks.put(tag, callback);
    }
}
