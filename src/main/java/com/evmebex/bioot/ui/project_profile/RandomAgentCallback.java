/*
 * Handles the response to an agent request made for the profile's project. On a successful
 * response whose "message" is "success", it maps the JSON into RandomAgentResponse and opens
 * ChatActivity with a bundle holding the agent, the project id, the developer and, when a chat
 * already exists, its block and mute state. Other messages open nothing.
 */
package com.evmebex.bioot.ui.project_profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evmebex.bioot.models.ChatInAgentData;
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
    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject data;
        Intent intent;
        Bundle bundle;
        boolean function;
        boolean isBlock;
        // Requires both a body and a successful HTTP status before the "message" field is read.
        if (response.body() != null && response.isSuccessful()) {
            data = response.body();
            if (data.get("message").getAsString().equals("success")) {
                Gson gson = (new GsonBuilder()).create();
                data = response.body();
                // The whole JSON tree is mapped, including the nested agent and its optional chat.
                RandomAgentResponse randomAgentResponse = gson.fromJson(data, RandomAgentResponse.class);
                intent = new Intent(this.profile.getApplicationContext(), ChatActivity.class);
                bundle = new Bundle();
                bundle.putParcelable("agent", randomAgentResponse.getResponse().getAgent());
                // The "type" and "related_id" entries tie the chat to this project by its id.
                bundle.putString("type", "project");
                bundle.putInt("related_id", this.profile.project.getId());
                bundle.putParcelable("developer", this.profile.project.getDeveloper().getData());
                bundle.putString("status", randomAgentResponse.getResponse().getAgent().getStatus());
                // Without an existing chat, ChatActivity receives none of the block, mute or
                // chat_id extras.
                if (randomAgentResponse.getResponse().getAgent().getChat() != null) {
                    ChatInAgentData chat = randomAgentResponse.getResponse().getAgent().getChat().getData();
                    // The chat counts as blocked when either side blocked it.
                    isBlock = chat.getIs_blocked_by_agent() || chat.getIs_blocked_by_client();

                    bundle.putBoolean("isBlocked", isBlock);
                    bundle.putInt("mute_agent", chat.getMutedByAgent());
                    bundle.putInt("mute_client", chat.getMutedByClient());
                    bundle.putInt("chat_id", chat.getId());
                    Context context = this.profile;
                    Gson tk = (new Gson());
                    // The stored user type selects which block flag is sent as IS_BLOCKED_MINE.
                    // For example, a "Client" with is_blocked_by_client true and
                    // is_blocked_by_agent false gets isBlocked true and IS_BLOCKED_MINE true.
                    boolean isUser = tk.fromJson(context.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType().equals("Client");
                    String key = "IS_BLOCKED_MINE";
                    if (isUser) {
                        function = chat.getIs_blocked_by_client();
                    } else {
                        function = chat.getIs_blocked_by_agent();
                    }

                    bundle.putBoolean(key, function);
                }

                intent.putExtras(bundle);
                this.profile.startActivity(intent);
            } else {
                View rootView = this.profile.binding.getRoot();
                this.profile.getApplicationContext();
            }
        }

    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
    }

    /**
     * Supplies the context, the project and the binding used above.
     */
    public final ProjectProfile profile;

    public RandomAgentCallback(ProjectProfile profile) {
        this.profile = profile;
    }
}
