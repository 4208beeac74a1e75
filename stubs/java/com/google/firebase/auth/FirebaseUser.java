// Stand-in for Firebase Auth's signed-in user (Firebase Auth is a sign-in service on Google's servers).
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }
}
