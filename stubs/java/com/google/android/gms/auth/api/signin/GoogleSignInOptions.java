// Stand-in for Google Sign-In's GoogleSignInOptions (what a sign-in asks for). Not the real library.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    // Note: no member may be named "d", or the qualified names d.c.a.b... below would not resolve.
    public static final Scope o = new Scope("email");
    public static final Scope p = new Scope("openid");
    public static final Scope q = new Scope("profile");
    public static final Scope r = new Scope("https://www.googleapis.com/auth/games");
    /** The default options: ID and basic profile, no account, no server client id. */
    public static final GoogleSignInOptions s = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(p, q)),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final int c;
    public final ArrayList<Scope> e;
    public final Account f;
    /** Whether an ID token is requested. */
    public final boolean g;
    public final boolean h;
    public final boolean i;
    /** The server client id. */
    public final String j;
    public final String k;
    public final ArrayList<d.c.a.b.a.a.e.c.a> l;
    public final String m;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean h, boolean i, String serverClientId, String k,
            Map<Integer, d.c.a.b.a.a.e.c.a> extensions, String m) {
        this.c = version;
        this.e = new ArrayList<>(scopes);
        this.f = account;
        this.g = idTokenRequested;
        this.h = h;
        this.i = i;
        this.j = serverClientId;
        this.k = k;
        this.l = new ArrayList<>(extensions.values());
        this.m = m;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, d.c.a.b.a.a.e.c.a> r(List<d.c.a.b.a.a.e.c.a> extensions) {
        Map<Integer, d.c.a.b.a.a.e.c.a> map = new HashMap<>();
        if (extensions != null) {
            for (d.c.a.b.a.a.e.c.a extension : extensions) {
                map.put(extension.a, extension);
            }
        }
        return map;
    }
}
