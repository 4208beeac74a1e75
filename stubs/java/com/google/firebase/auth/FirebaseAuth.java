// Stand-in for Firebase Auth (a sign-in service on Google's servers): anonymous sign-in always
// succeeds.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInAnonymously() {
        // The result carries no user, unlike the real one, which holds the signed-in FirebaseUser.
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }
}
