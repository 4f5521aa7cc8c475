package com.google.firebase.database;

import static org.junit.Assert.assertEquals;

import com.evmebex.bioot.models.ChatMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirebaseDatabaseTest {
    @Test
    public void pushedMessagesReachTheListenersOfThatChatInOrder() {
        DatabaseReference chat = FirebaseDatabase.getInstance().getReference().child("chat").child("7_9");
        List<String> seen = new ArrayList<>();
        List<String> added = new ArrayList<>();
        chat.child("messages").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                seen.clear();
                for (DataSnapshot message : snapshot.getChildren()) {
                    seen.add(message.getValue(ChatMessage.class).getMessage());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        chat.child("messages").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                added.add(snapshot.getKey());
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        DatabaseReference first = chat.child("messages").push();
        first.setValue(new ChatMessage(0.0, 0.0, "text", null, "hello", "10:00 AM", "7", "9", "1/01/2025", "7", "0", "0"));
        chat.child("messages").push().setValue(new ChatMessage(0.0, 0.0, "text", null, "again", "10:01 AM", "7", "9", "1/01/2025", "7", "0", "0"));
        // A chat of other users is not seen here.
        FirebaseDatabase.getInstance().getReference().child("chat").child("8_9").child("messages").push().setValue("other");
        first.child("deleted_by_user").setValue("1");
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("hello", "again"), seen);
        assertEquals(2, added.size());
        assertEquals(first.getKey(), added.get(0));

        List<Object> once = new ArrayList<>();
        first.child("deleted_by_user").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                once.add(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("1"), once);
    }
}
