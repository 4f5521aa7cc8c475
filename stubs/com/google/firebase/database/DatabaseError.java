// Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase). The in-memory
// tree never cancels a listener, so nothing makes one; it is only named by listener signatures.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;
    private final String details;

    DatabaseError(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }
}
