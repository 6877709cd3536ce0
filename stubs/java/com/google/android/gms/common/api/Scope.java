// Stand-in for Google Play services' Scope (an OAuth scope). Not the real library.
package com.google.android.gms.common.api;

public final class Scope {
    /** The scope URI. */
    public final String e;

    public Scope(String uri) {
        this.e = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && e.equals(((Scope) other).e);
    }

    @Override
    public int hashCode() {
        return e.hashCode();
    }

    @Override
    public String toString() {
        return e;
    }
}
