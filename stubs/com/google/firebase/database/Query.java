// Stand-in for Firebase Realtime Database's Query (see FirebaseDatabase): a location that can be
// listened to. Listeners are called on the main thread.
package com.google.firebase.database;

import java.util.List;

/**
 * A Query in this stub is only a path; it has none of the real class's ordering, limit or filter
 * methods.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addRegistration(new FirebaseDatabase.Registration(getRef(), listener));
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addRegistration(new FirebaseDatabase.Registration(getRef(), listener));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.singleValue(getRef(), listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeRegistration(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeRegistration(path, listener);
    }
}
