// Plain stand-in for Twilio Video (com.twilio:video-android is not served here). Twilio Video is a
// media service with its own servers and devices, so this stand-in carries no media: only the
// members the app calls.
// The rooms joined in this process stand in for Twilio's server: connections to the same room name
// see each other as remote participants. A participant's identity is the access token it
// connected with (there is no token service).

package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Room {
    public enum State { CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }

    static final Map<String, List<Room>> ROOMS = new HashMap<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    final String name;
    final String identity;
    final Listener listener;
    final LocalParticipant localParticipant = new LocalParticipant();
    final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    State state = State.CONNECTING;

    Room(ConnectOptions options, Listener listener) {
        name = options.roomName;
        identity = options.accessToken;
        this.listener = listener;
    }

    void join() {
        if (state != State.CONNECTING) {
            return;
        }
        List<Room> rooms = ROOMS.computeIfAbsent(name, key -> new ArrayList<>());
        for (Room other : rooms) {
            remoteParticipants.add(new RemoteParticipant(other.identity));
        }
        rooms.add(this);
        state = State.CONNECTED;
        listener.onConnected(this);
        for (Room other : new ArrayList<>(rooms)) {
            if (other != this) {
                RemoteParticipant participant = new RemoteParticipant(identity);
                other.remoteParticipants.add(participant);
                other.listener.onParticipantConnected(other, participant);
            }
        }
    }

    public String getName() {
        return name;
    }

    public State getState() {
        return state;
    }

    public LocalParticipant getLocalParticipant() {
        return state == State.CONNECTED ? localParticipant : null;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    /** Leaves the room; its listener and the other participants hear of it on the main looper. */
    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        handler.post(() -> {
            List<Room> rooms = ROOMS.getOrDefault(name, new ArrayList<>());
            if (rooms.remove(this)) {
                for (Room other : new ArrayList<>(rooms)) {
                    for (RemoteParticipant participant : other.getRemoteParticipants()) {
                        if (participant.getIdentity().equals(identity)) {
                            other.remoteParticipants.remove(participant);
                            other.listener.onParticipantDisconnected(other, participant);
                            break;
                        }
                    }
                }
            }
            if (rooms.isEmpty()) {
                ROOMS.remove(name);
            }
            remoteParticipants.clear();
            listener.onDisconnected(this, null);
        });
    }
}