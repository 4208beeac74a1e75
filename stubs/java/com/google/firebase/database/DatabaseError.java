// Stand-in for the Firebase realtime database (not served; needs Google's servers): the in-process
// tree has no security rules, so it never cancels a listener; the type is what listeners take.
package com.google.firebase.database;

public final class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
