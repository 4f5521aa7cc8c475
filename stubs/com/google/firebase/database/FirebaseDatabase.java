// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served
// here): one in-memory tree per process, with value and child listeners. Only the members this app
// uses.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Keeps all data in one in-memory tree per process, with no server, sync or persistence, and
 * getInstance needs no initialised FirebaseApp, unlike the real SDK.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Children are kept in Firebase's key order: integer keys first, then the others by name. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long la = asIndex(a), lb = asIndex(b);
        if (la != null && lb != null) return la.compareTo(lb);
        if (la != null) return -1;
        if (lb != null) return 1;
        return a.compareTo(b);
    };

    private final Map<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    // ---- tree access -------------------------------------------------------------------------

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Writes value (already plain) at path; null removes it. Listeners whose data changed are told. */
    void write(List<String> path, Object value) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            List<Object> before = new ArrayList<>();
            for (Registration r : registrations) before.add(read(r.path));
            put(path, value);
            for (int i = 0; i < registrations.size(); i++) {
                Registration r = registrations.get(i);
                Object after = read(r.path);
                if (!Objects.equals(before.get(i), after)) {
                    events.addAll(r.changes(before.get(i), after));
                }
            }
        }
        for (Runnable event : events) mainThread.post(event);
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        Map<String, Object> node = root;
        List<Map<String, Object>> parents = new ArrayList<>();
        for (String key : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                if (value == null) return;
                child = new TreeMap<String, Object>(KEY_ORDER);
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
            // Firebase keeps no empty nodes.
            for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                parents.get(i).remove(path.get(i));
                node = parents.get(i);
            }
        } else {
            node.put(last, value);
        }
    }

    void addRegistration(Registration registration) {
        Object current;
        synchronized (this) {
            registrations.add(registration);
            current = read(registration.path);
        }
        for (Runnable event : registration.initial(current)) mainThread.post(event);
    }

    void singleValue(DatabaseReference ref, ValueEventListener listener) {
        Object current = read(ref.path);
        mainThread.post(() -> listener.onDataChange(new DataSnapshot(ref, current)));
    }

    synchronized void removeRegistration(List<String> path, Object listener) {
        registrations.removeIf(r -> r.listener == listener && r.path.equals(path));
    }

    // ---- model <-> plain values ---------------------------------------------------------------

    /** A model object becomes Strings, Longs, Doubles, Booleans and Maps, through its fields. */
    static Object toPlain(Object value) {
        if (value == null) return null;
        // Gson reads every declared field, whereas Firebase maps public fields and getters, so
        // Firebase's Exclude and PropertyName annotations have no effect in this stub.
        return fromJson(new Gson().toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                Object child = fromJson(e.getValue());
                if (child != null) map.put(e.getKey(), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (element.isJsonArray()) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            JsonArray array = (JsonArray) element;
            for (int i = 0; i < array.size(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) map.put(String.valueOf(i), child);
            }
            return map.isEmpty() ? null : map;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        double d = primitive.getAsDouble();
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E15) return (long) d;
        return d;
    }

    static <T> T toModel(Object plain, Class<T> type) {
        if (plain == null) return null;
        Gson gson = new Gson();
        // Gson fills fields directly, so a model class needs no public no-argument constructor
        // here, unlike Firebase, which requires one.
        return gson.fromJson(gson.toJsonTree(plain), type);
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        // Array-like data comes back as a Map keyed "0", "1" and so on, where Firebase's
        // getValue() would give a List.
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            map.put(e.getKey(), copy(e.getValue()));
        }
        return map;
    }

    private static Long asIndex(String key) {
        if (key.isEmpty() || key.length() > 10) return null;
        for (int i = 0; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) return null;
        }
        return Long.parseLong(key);
    }

    /** A listener attached at a path: a ValueEventListener or a ChildEventListener. */
    static final class Registration {
        final DatabaseReference ref;
        final List<String> path;
        final Object listener;

        Registration(DatabaseReference ref, Object listener) {
            this.ref = ref;
            this.path = ref.path;
            this.listener = listener;
        }

        List<Runnable> initial(Object current) {
            List<Runnable> events = new ArrayList<>();
            if (listener instanceof ValueEventListener) {
                events.add(() -> ((ValueEventListener) listener).onDataChange(new DataSnapshot(ref, current)));
            } else {
                events.addAll(changes(null, current));
            }
            return events;
        }

        @SuppressWarnings("unchecked")
        List<Runnable> changes(Object before, Object after) {
            List<Runnable> events = new ArrayList<>();
            if (listener instanceof ValueEventListener) {
                events.add(() -> ((ValueEventListener) listener).onDataChange(new DataSnapshot(ref, after)));
                return events;
            }
            ChildEventListener children = (ChildEventListener) listener;
            Map<String, Object> old = before instanceof Map ? (Map<String, Object>) before : new TreeMap<>();
            Map<String, Object> now = after instanceof Map ? (Map<String, Object>) after : new TreeMap<>();
            for (Map.Entry<String, Object> e : old.entrySet()) {
                if (!now.containsKey(e.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                    events.add(() -> children.onChildRemoved(snapshot));
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> e : now.entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                String previousKey = previous;
                if (!old.containsKey(e.getKey())) {
                    events.add(() -> children.onChildAdded(snapshot, previousKey));
                } else if (!Objects.equals(old.get(e.getKey()), e.getValue())) {
                    events.add(() -> children.onChildChanged(snapshot, previousKey));
                }
                previous = e.getKey();
            }
            return events;
        }
    }
}
