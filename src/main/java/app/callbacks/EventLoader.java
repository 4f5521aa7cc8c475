package app.callbacks;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import k7.i_2;

import p5.m_2;
import p5.q_2;

import w5.j_2;
import w5.o_2;
import w5.v;

/**
 * Multi-purpose callback: loads stored events together with their metadata, reports invalid
 * payloads, forwards an intent once a task completes and notifies a provider once it is available.
 */
public final class EventLoader implements d9.c_2, x5.b_2.a_2, v.a_2, z9.a_2.a_3, k7.d_2 {

    /**
     * The meaning of both fields depends on the method. In a() they are a v5.o_2 and a Map. In c()
     * they are a v store and a q_2. In d() they are an fa.j_2 and an Intent.
     */
    public final Object context;

    public final Object dao;

    public EventLoader(Object dao, Object context) {

        this.dao = dao;
        this.context = context;
    }

    /**
     * Reports every entry of the map as an invalid payload.
     */
    @Override
    public final Object a() {
        v5.o_2 dao = (v5.o_2) this.dao;
        Map<String, Integer> metadataMap = (Map<String, Integer>) this.context;

        // Every key is reported as INVALID_PAYLOD together with its Integer value. An empty map
        // reports nothing.
        for (Map.Entry<String, Integer> mapEntry : metadataMap.entrySet()) {
            dao.i.n(
                    (mapEntry.getValue()), t5.c_2.a_2.INVALID_PAYLOD, mapEntry.getKey());
        }
        return null;
    }

    /**
     * Loads the events of the transport context from the database and attaches their metadata.
     */
    @Override
    public final Object c(Object dataBase) {
        v store = (v) this.dao;
        q_2 currentEvent = (q_2) this.context;
        SQLiteDatabase database = (SQLiteDatabase) dataBase;

        ArrayList currentEvents = new ArrayList<>();

        // A null id means the context has no row. The events query is then skipped and the list
        // stays empty.
        Long contextID = store.y(database, currentEvent);

        if (contextID != null) {
                // store.s.c() supplies the LIMIT, which caps how many events one call loads.
                v.H( database.query("events",
                        new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding",
                        "payload", "code", "inline"},
                        // A WHERE clause to match on the contextId
                        "context_id = ?", new String[]{contextID.toString()},
                        // No GROUP BY
                        null,
                        // No HAVING
                        null,
                        // No ORDER BY
                        null,
                        // LIMIT
                        String.valueOf(store.s.c())),
                        new o_2(store, currentEvents , currentEvent));
        }

        // Maps an event id to the set of v.b_2 name/value entries read from event_metadata.
        HashMap events_Schedule = new HashMap<>();

        String multipleEvent = "event_id IN (";

        StringBuilder eventBuilder = new StringBuilder(multipleEvent);

        // Build the id list of the loaded events
          for (int index = 0; index < (currentEvents.size());
               index++) { eventBuilder.append(((j_2) currentEvents.get(index)).b());

            if (index < (currentEvents.size() - 1)) {
                eventBuilder.append(',');
            }
        }
         // With no events the clause is "event_id IN ()". SQLite accepts this and matches no rows.
         eventBuilder.append(')');

            String updateMetadata = eventBuilder.toString();

        v.H(database.query("event_metadata", new String[]{"event_id", "name", "value"}, updateMetadata, null,
                null, null, null), new ob.a_2(events_Schedule, 1));

        // Attach the loaded metadata to each event that has any
        ListIterator iterator = currentEvents.listIterator();
        while (iterator.hasNext()) {
            j_2 storedEvent = (j_2) iterator.next();
            // Events with no metadata are kept exactly as loaded.
            if (!events_Schedule.containsKey(storedEvent.b())) {
                continue;
            }
            m_2.a_2 contextBuilder = storedEvent.a().j();
            for (v.b_2 entry : (Set<v.b_2>) events_Schedule.get(storedEvent.b())) {
                contextBuilder.b(entry.a, entry.b);
            }
            long eventId = storedEvent.b();
            q_2 transportContext = storedEvent.c();
            m_2 event = contextBuilder.c();
            // set replaces the element in place, so order and size match the loaded list.
            iterator.set(new w5.b_2(eventId, transportContext, event));
        }
            return currentEvents;

    }

    /**
     * Passes the intent to the handler once the task has completed.
     */
    @Override
    public final void d(i_2 result) {
        fa.j_2 handler = (fa.j_2) this.dao;
        Intent intent = (Intent) this.context;

        // The task result is not read. The intent is handed on once the task completes.
        handler.a(intent);

    }

    /**
     * Notifies the provider once it is available.
     */
    @Override
    public void f(z9.b_2 instanceID) {
      ((y8.a_2) instanceID.get()).a();
    }
}
