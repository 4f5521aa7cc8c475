/*
 * Handles the reply to a request for an agent to chat with about a developer. When a body is
 * present and its "message" is "success", it maps the JSON onto RandomAgentResponse and opens
 * ChatActivity with the agent, its status, the developer and the developer's id. Block, mute and
 * chat-id extras are added only when the agent already has a chat. Any other outcome, including a
 * network failure, opens nothing and shows nothing.
 */
package com.evmebex.bioot.ui.developer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.RandomAgentResponse;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.chat.ChatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

public final class RandomAgentCallback implements Callback<JsonObject> {

    private final DeveloperProfileActivity activity;
    private final DeveloperData developer;

    public RandomAgentCallback(DeveloperProfileActivity activity, DeveloperData developer) {
        this.activity = activity;
        this.developer = developer;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject responseBody = response.body();
        // Both a body and a 2xx status are required; an error status or an empty body is ignored.
        if (responseBody != null && response.isSuccessful()) {
            // Check the response status
            if (response.body().get("message").getAsString().equals("success")) {
                JsonObject apiResponseBody = response.body();
                // Parse the response into a RandomAgentResponse object
                RandomAgentResponse agentData = new GsonBuilder().create().fromJson(apiResponseBody, RandomAgentResponse.class);

                // Create an intent to start ChatActivity
                Intent intent = new Intent(activity.getApplicationContext(), ChatActivity.class);

                // Bundle data to pass to ChatActivity
                Bundle bundle = new Bundle();
                bundle.putParcelable("agent", agentData.getResponse().getAgent());
                bundle.putString("type", "developer");
                bundle.putString("status", agentData.getResponse().getAgent().getStatus());
                bundle.putInt("related_id", developer.getId());
                bundle.putParcelable("developer", developer);

                // Without an existing chat, ChatActivity receives only the agent, type, status,
                // related_id and developer extras.
                if (agentData.getResponse().getAgent().getChat() != null) {
                    // Check if chat is blocked or muted
                    boolean isBlocked = agentData.getResponse().getAgent().getChat().getData().getIs_blocked_by_agent() ||
                            agentData.getResponse().getAgent().getChat().getData().getIs_blocked_by_client();
                    bundle.putBoolean("isBlocked", isBlocked);
                    bundle.putInt("mute_agent", agentData.getResponse().getAgent().getChat().getData().getMutedByAgent());
                    bundle.putInt("mute_client", agentData.getResponse().getAgent().getChat().getData().getMutedByClient());

                    bundle.putInt("chat_id", agentData.getResponse().getAgent().getChat().getData().getId());

                    User user = new Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class);
                    // Picks the block flag of the current user's side: for "Client" it is whether
                    // the client blocked, and for any other type whether the agent blocked. A
                    // stored userModel is required, because a null user makes getType throw.
                    bundle.putBoolean("IS_BLOCKED_MINE", user.getType().equals("Client") ? agentData.getResponse().getAgent().getChat().getData().getIs_blocked_by_client() : agentData.getResponse().getAgent().getChat().getData().getIs_blocked_by_agent());
                }

                // Attach bundle to the intent and start the activity
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                // Unsuccessful response
                View view = activity.binding.getRoot();
                activity.getApplicationContext();
            }
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable th) {

    }
}
