package com.evmebex.bioot.ui.account;

import android.content.Context;
import android.widget.Toast;

import com.evmebex.bioot.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends the removal of the profile picture started from ImageActionDialog: on success the stored
 * user loses its image and the photo button offers upload again. A new request is prepared for
 * the next removal, since a call runs once.
 */
public final class ProfileUpdateCallback implements Callback<Void> {
    public final EditProfileActivity.ImageDialogListener listener;

    public ProfileUpdateCallback(EditProfileActivity.ImageDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        EditProfileActivity activity = listener.activity;
        DialogHelper.dismissProgressDialog();
        activity.pendingCall = activity.apiService.removeUserImage();
        if (response.isSuccessful()) {
            JsonObject user = new Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), JsonObject.class);
            user.remove("image");
            activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).edit().putString("userModel", user.toString()).apply();
            activity.imageFile = null;
            activity.binding.avatar.setImageDrawable(null);
            activity.binding.setEnabledFlag(false);
        } else {
            Toast.makeText(activity, R.string.Something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        EditProfileActivity activity = listener.activity;
        DialogHelper.dismissProgressDialog();
        activity.pendingCall = activity.apiService.removeUserImage();
        new DialogHelper().showNoInternetToast(activity);
    }
}
