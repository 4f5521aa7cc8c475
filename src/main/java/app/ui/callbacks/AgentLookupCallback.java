/*
 * Handles the reply to a request for an available agent made from a call details screen. On a
 * successful "success" body it reparses the JSON into a RandomAgentResponse and opens
 * ChatActivity. The extras for that activity combine the new agent with the project id and
 * optional developer from the stored CallDetailsResponse. A missing body or an error status shows
 * a dialog saying no agents are available, and a network failure is ignored.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.CallDetailsResponse;
import com.evmebex.bioot.models.ChatInAgentData;
import com.evmebex.bioot.models.RandomAgentResponse;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.calls.CallDetailsActivity;
import com.evmebex.bioot.ui.chat.ChatActivity;

import app.action.NoOpClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class AgentLookupCallback implements Callback<JsonObject> {

	public final CallDetailsActivity activity;
	/**
	 * These are the earlier call details; they supply the related project id and developer for the
	 * chat extras.
	 */
	public final CallDetailsResponse response;

	public AgentLookupCallback(CallDetailsActivity callDetailsActivity, CallDetailsResponse responseBody) {
		this.activity = callDetailsActivity;
		this.response = responseBody;
	}

	@Override
	public final void onResponse(Call<JsonObject> apiCall, Response<JsonObject> response) {
		// The message is checked only when a body exists and the response passes isSuccessful(). A
		// message other than "success" then does nothing at all.
		if (response.body() != null && response.isSuccessful()) {
			// The body must carry a string "message" field for this check to run.
			if (response.body().get("message").getAsString().equals("success")) {
				// The same JsonObject is bound again with Gson into the typed response, so both
				// views of the reply agree.
				RandomAgentResponse randomAgentResponse = new GsonBuilder().create().fromJson(response.body() != null ? (JsonElement) response.body() : null, RandomAgentResponse.class);
				Intent intent = new Intent(activity.getApplicationContext(), ChatActivity.class);
				Bundle bundle = new Bundle();
				bundle.putParcelable("agent", randomAgentResponse.getResponse().getAgent());
				// The chat is always opened as type "project", keyed by the project id from the
				// call details.
				bundle.putString("type", "project");
				bundle.putInt("related_id", this.response.getResponse().getData().getId());
				// The developer is only passed when the call details include one; otherwise
				// ChatActivity gets no "developer" extra.
				if (this.response.getResponse().getData().getOther().getData().getDeveloper() != null) {
					bundle.putParcelable("developer", this.response.getResponse().getData().getOther().getData().getDeveloper().getData());
				}
				// The block and mute extras and chat_id are only set when the agent already has a
				// chat.
				if (randomAgentResponse.getResponse().getAgent().getChat() != null) {
					// isBlocked is true if either side has blocked the other.
					bundle.putBoolean("isBlocked", randomAgentResponse.getResponse().getAgent().getChat().getData().getIs_blocked_by_agent() || randomAgentResponse.getResponse().getAgent().getChat().getData().getIs_blocked_by_client());
					bundle.putInt("mute_agent", randomAgentResponse.getResponse().getAgent().getChat().getData().getMutedByAgent());
					bundle.putInt("mute_client", randomAgentResponse.getResponse().getAgent().getChat().getData().getMutedByClient());
					bundle.putInt("chat_id", randomAgentResponse.getResponse().getAgent().getChat().getData().getId());
					Context context = activity;
					// The user's type comes from the "userModel" JSON saved in shared preferences.
					// A "Client" gets the client-side block flag as IS_BLOCKED_MINE, and any other
					// type gets the agent-side flag.
					boolean equals = new Gson().fromJson(context.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType().equals("Client");
					ChatInAgentData data = randomAgentResponse.getResponse().getAgent().getChat().getData();
					bundle.putBoolean("IS_BLOCKED_MINE", equals ? data.getIs_blocked_by_client() : data.getIs_blocked_by_agent());
				}
				intent.putExtras(bundle);
				activity.startActivity(intent);
			}
		} else {
			// Reached when the body is null or the status is not successful. The dialog cannot be
			// dismissed by back or an outside tap, only by its OK button.
			MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
			String message = activity.getResources().getString(R.string.no_available_agents);
			builder.setMessage(message);
			builder.setCancelable(false);
			builder.setPositiveButton(activity.getResources().getString(R.string.OK), NoOpClickListener.PLAIN_NO_OP);
			builder.show();
		}
	}

	/**
	 * A network failure leaves the screen unchanged, with no dialog or toast.
	 */
	@Override
	public final void onFailure(Call<JsonObject> apiCall, Throwable th) {
	}
}
