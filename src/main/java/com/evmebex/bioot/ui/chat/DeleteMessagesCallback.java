/*
 * Hides every stored message from the current side of the chat once the server answers a delete
 * request with any HTTP response. It reads the chat's messages node once and sets deleted_by_user
 * to "1" for a Client, or deleted_by_agent otherwise. ChatActivity's messages listener filters on
 * those fields, so the messages vanish from its list. A request failure shows the no-internet
 * toast instead.
 */
package com.evmebex.bioot.ui.chat;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import app.click.DialogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeleteMessagesCallback implements Callback<Void> {
    public final ChatActivity activity;

    public DeleteMessagesCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
        // Get a reference to the "messages" node in the current user's chat in the Firebase Realtime Database
        Query message = FirebaseDatabase.getInstance().getReference().child("chat").child(activity.receiverId.concat("_").concat(activity.senderId)).child("messages");

        // Use the addListenerForSingleValueEvent method to retrieve the data one time
        message.addListenerForSingleValueEvent(new ValueEventListener() {

            // A cancelled read leaves both the messages and the screen unchanged.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Mark every message as deleted for the current side of the chat
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    // The role is read again from the stored user for each message.
                    if (new Gson().fromJson(
                            activity.getApplicationContext().getSharedPreferences("userModel",
                                    Context.MODE_PRIVATE).getString("userModel", null)
                            , com.evmebex.bioot.models.User.class).getType().equals("Client")) {

                        snapshot1.getRef().child("deleted_by_user").setValue("1");
                    } else {
                        snapshot1.getRef().child("deleted_by_agent").setValue("1");
                    }

                    // finish() is called inside the loop, once per message, so a node with no
                    // messages leaves the screen open.
                    activity.finish();
                }
            }
        });
    }

    @Override
    public final void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
        new DialogHelper().showNoInternetToast(activity.getApplicationContext());
    }
}
