// Stand-in for Firebase Auth's FirebaseUser (the signed-in user). Not the real library.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email;
    private final String name;
    private final String phone;

    public FirebaseUser(String email, String name, String phone) {
        // Nulls become empty strings here; Firebase returns null.
        this.email = email == null ? "" : email;
        this.name = name == null ? "" : name;
        this.phone = phone == null ? "" : phone;
    }

    /** The email address. */
    public String q() {
        return email;
    }

    /** The display name. */
    public String p() {
        return name;
    }

    /** The phone number. */
    public String s() {
        return phone;
    }
}
