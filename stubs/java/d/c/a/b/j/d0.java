// Stand-in for Google Play services' Task implementation (obfuscated name in the app). Not the real library.
package d.c.a.b.j;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import d.c.a.b.d.j.k.h;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class d0<TResult> extends i<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** The completion listeners waiting for this task. */
    public final z b = new z();

    @Override
    public boolean k() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public <X extends Throwable> TResult h(Class<X> cls) throws X {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                if (cls.isInstance(exception)) {
                    throw cls.cast(exception);
                }
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** Completes the task with a result. */
    public void setResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        q();
    }

    /** Completes the task with a failure. */
    public void setException(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = failure;
        }
        q();
    }

    /** Runs every queued listener entry once the task is complete. */
    public void q() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    /** The stop callback: keeps the activity-bound listener entries of one lifecycle fragment. */
    public static class a extends LifecycleCallback {
        public final List<WeakReference<?>> e = new ArrayList<>();

        public a(h fragment) {
            super(fragment);
            fragment.a("TaskOnStopCallback", this);
        }
    }
}
