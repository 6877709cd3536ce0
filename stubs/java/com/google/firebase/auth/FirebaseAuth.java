// Stand-in for Firebase Auth's FirebaseAuth (signs in with a Google credential). Not the real library.
package com.google.firebase.auth;

import d.c.a.b.j.i;
import d.c.c.o.s;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user, or null when none. */
    public FirebaseUser f;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Signs in with a Google credential. The stand-in's ID token is a JSON object of the account's
     * claims; anything else fails the task and leaves the current user as it is.
     */
    public i<Object> a(s credential) {
        String idToken = credential == null ? null : credential.a;
        if (idToken == null) {
            return d.c.a.b.b.a.l(new IllegalArgumentException("No ID token in the credential"));
        }
        JSONObject claims;
        try {
            // Firebase verifies the token with its servers; this stub accepts any JSON object.
            claims = new JSONObject(idToken);
        } catch (JSONException e) {
            return d.c.a.b.b.a.l(new IllegalArgumentException("The ID token is not a JSON object of claims", e));
        }
        FirebaseUser user = new FirebaseUser(claims.optString("email", ""), claims.optString("name", ""),
                claims.optString("phone_number", ""));
        f = user;
        return d.c.a.b.b.a.m((Object) user);
    }
}
