package com.evmebex.bioot.ui.agent.home;

import android.content.Context;
import android.content.SharedPreferences;

import app.click.DialogHelper;

import com.evmebex.bioot.models.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

/**
 * Mirrors the toggle in the stored user: each successful response flips agent_status in the
 * "userModel" preferences, even after the agent has left home.
 */
public final class AgentStatusCallback implements Callback<Void> {
    public final HomeFragment fragment;
    public final Context context;

    public AgentStatusCallback(HomeFragment fragment) {

        this.fragment = fragment;
        this.context = fragment.viewModel.getApplication();
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // A refused change leaves the stored status as it was.
        if (!response.isSuccessful()) {
            onFailure(call, null);
            return;
        }
        // Only 1 becomes 0; any other stored value, for example 0 or 2, is written as 1.
        if (new Gson().fromJson(context.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getAgent_status() == 1) {
            User userModel = new Gson().fromJson(context.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class);
            userModel.setAgent_status(0);
            SharedPreferences pref = context.getSharedPreferences("userModel", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("userModel", new Gson().toJson(userModel));
            // apply() writes to disk in the background, but the new value is visible to the next
            // read at once.
            editor.apply();

        } else {
            User userModel = new Gson().fromJson(context.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class);
            userModel.setAgent_status(1);
            SharedPreferences pref=  context.getSharedPreferences("userModel", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("userModel", new Gson().toJson(userModel));
            editor.apply();
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // On failure the stored status is left unchanged, and the toast shows only on home.
        if (fragment.getContext() != null) {
            new DialogHelper().showNoInternetToast(fragment.getContext());
        }
    }
}
