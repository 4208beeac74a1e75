// Stand-in for Firebase Auth's sign-in result (Firebase Auth is a sign-in service on Google's servers).
package com.google.firebase.auth;

public interface AuthResult {
}
