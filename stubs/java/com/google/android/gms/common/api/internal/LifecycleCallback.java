// Stand-in for Google Play services' LifecycleCallback (a callback kept by an activity's lifecycle fragment). Not the real library.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import d.c.a.b.d.j.k.g;
import d.c.a.b.d.j.k.h;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {
    /** One lifecycle fragment per activity; the activity is held weakly. */
    private static final Map<Activity, h> FRAGMENTS = new WeakHashMap<>();

    /** The lifecycle fragment this callback belongs to. */
    protected final h a;

    protected LifecycleCallback(h fragment) {
        this.a = fragment;
    }

    /** The lifecycle fragment of the wrapped activity, made on first use. */
    public static h c(g wrapper) {
        synchronized (FRAGMENTS) {
            h fragment = FRAGMENTS.get(wrapper.a);
            if (fragment == null) {
                fragment = new h();
                FRAGMENTS.put(wrapper.a, fragment);
            }
            return fragment;
        }
    }
}
