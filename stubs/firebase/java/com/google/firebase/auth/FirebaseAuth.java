// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here).
// The app only asks for the instance; sign-in itself goes through the school server's OTP.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * This needs no FirebaseApp, unlike Firebase's getInstance.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
