/*
 * Fills the ChatMessage from ChatActivity's shared state as it stands when the reply arrives: the
 * pending attachmentType, the input text and both ids, with time and date supplied by the caller.
 * After a success or a request failure, it resets the composer so the next message starts in text
 * mode. A reply that is not a success keeps the attachment and the text, and shows the server's
 * first error message.
 */
package com.evmebex.bioot.ui.chat;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatMessage;
import com.evmebex.bioot.models.SendMessageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server reply to an attachment upload. On "success" it mirrors the message into
 * Firebase using the first file path the server returned. The send button is re-enabled on every
 * outcome.
 */
public final class SendFileCallback implements Callback<JsonObject> {
    /**
     * time and date are stored as given; ChatActivity builds the same pair as "hh:mm a" and
     * d/MM/yyyy text.
     */
    public final ChatActivity activity;
    public final String time;
    public final String date;

    public SendFileCallback(ChatActivity activity, String time, String date) {
        this.activity = activity;
        this.time = time;
        this.date = date;
    }

    @Override
    public final void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        System.out.println("sendButton-----true");
        // Re-enabled before the body is checked, so a reply without a body still frees the button
        // but leaves the attachment pending.
        activity.binding.badgeIcon.setEnabled(true);
        activity.binding.badgeIcon.setAlpha(1f);

        if (response.body() != null) {
            if (response.body().get("message").getAsString().equals("success")) {
                SendMessageResponse sendMessageResponse = new GsonBuilder().create().fromJson(response.body(), SendMessageResponse.class);

                // Falls back to an empty link when the response, its data or its file list is
                // missing.
                String file = sendMessageResponse.getResponse() != null && sendMessageResponse.getResponse().getData() != null && sendMessageResponse.getResponse().getData().getFiles() != null
                        ? sendMessageResponse.getResponse().getData().getFiles().get(0)
                        : "";

                DatabaseReference dbRef;
                ChatMessage chatMessage;

                if (activity.userRole.equals("Client")) {
                    dbRef = activity.firebaseRoot.child("chat").child(activity.receiverId.concat("_").concat(activity.senderId)).child("messages").push();
                    // The coordinates are 0.0 because this is a file message. The tenth argument
                    // is the logged-in user's own id: receiverId for a Client, senderId otherwise.
                    chatMessage = new ChatMessage(
                            0.0, 0.0,
                            activity.attachmentType,
                            file,
                            activity.binding.searchInput.getText().toString(),
                            time, activity.receiverId, activity.senderId,
                            date,
                            activity.receiverId, "0", "0");
                } else {
                    dbRef = activity.firebaseRoot.child("chat").child(activity.receiverId.concat("_").concat(activity.senderId)).child("messages").push();
                    chatMessage = new ChatMessage(
                            0.0, 0.0,
                            activity.attachmentType,
                            file,
                            activity.binding.searchInput.getText().toString(),
                            time, activity.receiverId, activity.senderId,
                            date,
                            activity.senderId, "0", "0");
                }

                dbRef.setValue(chatMessage);

                // Clearing the pending attachment returns the composer to text mode for the next
                // send.
                activity.attachmentFile = null;
                activity.attachmentType = "text";

                activity.binding.body.setVisibility(View.GONE);
                activity.binding.header.setVisibility(View.INVISIBLE);
                activity.binding.shareIcon.setVisibility(View.VISIBLE);
                activity.binding.editIcon.setImageBitmap(null);
                activity.binding.searchInput.setText(null);
            } else {
                MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(activity);
                // The dialog shows the first entry of the server's "response" array as it is.
                alertDialog.setMessage(((JsonArray) response.body().get("response")).get(0).getAsString());
                alertDialog.setPositiveButton(activity.getResources().getString(R.string.OK), (dialog, which) -> dialog.dismiss());
                alertDialog.show();
            }
        }
    }

    @Override
    public final void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        System.out.println("sendButton-----true");
        activity.binding.badgeIcon.setEnabled(true);
        activity.binding.badgeIcon.setAlpha(1f);

        // A failed upload discards the attachment and the typed text too, then shows a generic
        // error toast.
        activity.attachmentFile = null;
        activity.attachmentType = "text";

        activity.binding.body.setVisibility(View.GONE);
        activity.binding.header.setVisibility(View.INVISIBLE);
        activity.binding.shareIcon.setVisibility(View.VISIBLE);
        activity.binding.editIcon.setImageBitmap(null);
        activity.binding.searchInput.setText(null);
        Toast.makeText(activity, activity.getResources().getString(R.string.Something_went_wrong), Toast.LENGTH_SHORT).show();
    }
}
