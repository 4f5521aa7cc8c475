// Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase): an immutable copy
// of the data at one location.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    /** The data as a String, Long, Double, Boolean or Map, or null when there is none. */
    public Object getValue() {
        return FirebaseDatabase.copy(value);
    }

    /** The data read into an object of the given class through its fields. */
    public <T> T getValue(Class<T> valueType) {
        return FirebaseDatabase.toModel(value, valueType);
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
            }
        }
        return children;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public String getKey() {
        return ref.getKey();
    }
}
