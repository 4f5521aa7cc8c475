/*
 * Turns the backend's push data messages into screens, broadcasts and notifications. The "type"
 * key picks the branch, and a missing or unknown type does nothing. A call starts
 * InComingCallScreen at once and also posts a high-priority call notification whose content and
 * full-screen intent carry the same intent. Chat and notification messages send a local reload
 * broadcast, then post a tap-to-open notification through notify. Every notification goes to the
 * one "bioot" channel, which is registered again before each post.
 */
package com.evmebex.bioot;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evmebex.bioot.models.CallRelatedData;
import com.evmebex.bioot.ui.calls.InComingCallScreen;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.notifications.NotificationsActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Receives the backend's push messages. Their data carries "type" and, as JSON, the "data" the
 * opened screen reads:
 * "call" rings InComingCallScreen (data: the call, "callRelatedData": what it is about);
 * "end_call" closes the call screens (ACTION_FINISH);
 * "chat" and "notification" refresh the open lists (ACTION_RELOAD) and post a notification, with
 * the "title" and "body" given, that opens ChatActivity (data: the agent) or NotificationsActivity
 * (data: the notification).
 */
public class PushNotificationService extends FirebaseMessagingService {
    /**
     * Changing this id creates a new channel, so settings the user made on the old one are not
     * carried over.
     */
    public static final String CHANNEL_ID = "bioot";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read, so every key below must arrive as data.
        Map<String, String> data = remoteMessage.getData();
        String type = data.get("type");
        if (type == null) {
            return;
        }
        switch (type) {
            case "call":
                Intent callIntent = new Intent(this, InComingCallScreen.class);
                // Needed because the activity is started from a Service, outside any activity
                // task.
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // "data" is passed on as the raw JSON string. callRelatedData is parsed here, and
                // Gson gives null when that key is absent.
                callIntent.putExtra("data", data.get("data"));
                callIntent.putExtra("callRelatedData", new Gson().fromJson(data.get("callRelatedData"), CallRelatedData.class));
                startActivity(callIntent);
                NotificationManagerCompat callManager = NotificationManagerCompat.from(this);
                callManager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName(getString(R.string.app_name)).build());
                // The current time cut to int is both the notification id and the PendingIntent
                // request code. Each call therefore gets its own notification instead of replacing
                // the last, unless two arrive in the same millisecond.
                int callId = (int) System.currentTimeMillis();
                // FLAG_UPDATE_CURRENT lets a matching PendingIntent take this intent's extras;
                // FLAG_IMMUTABLE keeps them from being changed by whoever fires it.
                PendingIntent callPending = PendingIntent.getActivity(this, callId, callIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                callManager.notify(callId, new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(data.get("title"))
                        .setContentText(data.get("body"))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setAutoCancel(true)
                        .setContentIntent(callPending)
                        .setFullScreenIntent(callPending, true)
                        .build());
                break;
            case "end_call":
                // Only a local broadcast; no notification is posted for an ended call.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_FINISH"));
                break;
            case "chat":
                // The broadcast goes before the notification, so open lists reload whether or not
                // the user taps it.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_RELOAD"));
                notify(new Intent(this, ChatActivity.class), data);
                break;
            case "notification":
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_RELOAD"));
                notify(new Intent(this, NotificationsActivity.class), data);
                break;
        }
    }

    /**
     * Shared by chat and notification messages; only the target activity differs.
     */
    private void notify(Intent intent, Map<String, String> data) {
        // Put in before the PendingIntent is made, which captures the intent's extras at that
        // point.
        intent.putExtra("data", data.get("data"));
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(getString(R.string.app_name)).build());
        // Same time-based id as calls, so successive messages stack as separate notifications.
        int id = (int) System.currentTimeMillis();
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
