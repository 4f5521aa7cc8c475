/*
 * Lets the signed-in user edit the profile kept in the "userModel" preferences. onCreate builds an
 * ApiService from the stored token, prepares the remove-picture call, fills the binding from the
 * stored User and wires the photo, remove and save controls. Granting permission request 99 opens
 * the upload choices, whose result comes back to onActivityResult. That method writes the image to
 * the cache and compresses it into imageFile. ProfileUpdateCallback ends the save by storing the
 * returned user and closing the screen.
 */
package com.evmebex.bioot.ui.account;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import base.BaseActivity;
import androidx.databinding.DataBindingUtil;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.UpdateUserDataResponse;
import com.evmebex.bioot.models.User;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.action.ImagePickerListener;
import app.adapters.MultiActionClickListener;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.callback.ImageActionCallback;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.click.ButtonClickListener;
import app.click.DialogHelper;
import app.click.ImageLoader;
import app.databinding.ProfileEditBinding;
import app.dialogs.UploadOptionsBottomSheet;

import image.compress.ImageCompressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the signed-in user's name, email and picture. A picture taken (request 101) or picked
 * (request 100) is compressed into imageFile and sent with the next save; removing the picture
 * sends pendingCall at once.
 */
public class EditProfileActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public ProfileEditBinding binding;
    public ApiService apiService;
    /**
     * Null until a picture is taken or picked, and set only in onActivityResult, to the compressed
     * file.
     */
    public File imageFile;
    /**
     * Built in onCreate without being sent; a Retrofit Call goes out only when it is enqueued or
     * executed.
     */
    public Call<Void> pendingCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_edit_profile, null, false);
        setContentView(binding.getRoot());
        apiService = RetrofitFactory.create(new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), this).create(ApiService.class);
        pendingCall = apiService.removeUserImage();

        // The stored user is read back from its JSON, and the lines after this one use it
        // directly, so a stored user must exist.
        User user = new Gson().fromJson(getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class);
        binding.setUser(user);
        // The photo button offers removal only while the user has a picture.
        binding.setEnabledFlag(user.getImage() != null);
        if (user.getImage() != null) {
            ImageLoader.load(binding.avatar, user.getImage());
        }

        binding.photoView.setOnClickListener(new ActionClickListener3(this, 1));
        findViewById(R.id.textView134).setOnClickListener(new ActionClickListener2(this, 3));
        binding.saveButton.setOnClickListener(new MultiActionClickListener(this, apiService, 6));
    }

    /**
     * Request 99 asks for the camera and image permissions; once granted the upload choices open,
     * otherwise a snackbar leads to this app's settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored here. An empty result array, which Android gives when
        // the request is interrupted, also does nothing.
        if (requestCode != 99 || grantResults.length == 0) {
            return;
        }
        // Every permission must be granted. The first denied one shows the settings snackbar and
        // returns, so the upload choices never open with partial access.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(binding.getRoot(), R.string.AllowImagesPermission, Snackbar.LENGTH_LONG)
                        .setAction(R.string.checkPermissions, new ButtonClickListener(this, 3)).show();
                return;
            }
        }
        new UploadOptionsBottomSheet(new ImagePickerListener(this)).show(getSupportFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing Intent or an unknown request code leaves imageFile and the
        // avatar unchanged.
        if (resultCode != RESULT_OK || data == null || (requestCode != 100 && requestCode != 101)) {
            return;
        }
        // Both sources are first written to this single cache file, which each new pick overwrites
        // before compression.
        File picked = new File(getCacheDir(), "profile_image.jpg");
        try (OutputStream out = new FileOutputStream(picked)) {
            if (requestCode == 100) {
                Uri uri = data.getData();
                // Request 100 is a gallery pick: the content URI is copied in 8192-byte chunks
                // until read returns -1, so a file of any size streams through without being held
                // whole in memory.
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            // A failed write shows a generic toast and returns before compression, so the previous
            // imageFile is kept.
            Toast.makeText(this, R.string.Something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: a picked photo copied into profile_image.jpg becomes the compressed file that
        // the avatar shows and the next save sends.
        imageFile = ImageCompressor.getInstance(this).compressToFile(picked);
        binding.avatar.setImageBitmap(BitmapFactory.decodeFile(imageFile.getPath()));
        // The enabled flag is set as it would be for a stored picture, to match the new avatar.
        binding.setEnabledFlag(true);
    }

    /**
     * The listener ImageActionDialog gets from this screen; its actions reach the screen through
     * activity.
     */
    public static final class ImageDialogListener implements ImageActionCallback {
        public final EditProfileActivity activity;

        public ImageDialogListener(EditProfileActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Ends the save: the returned user replaces the stored one and the screen closes. Anything
     * else leaves the screen open with a message.
     */
    public static final class ProfileUpdateCallback implements Callback<UpdateUserDataResponse> {
        public final EditProfileActivity activity;

        public ProfileUpdateCallback(EditProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<UpdateUserDataResponse> call, Response<UpdateUserDataResponse> response) {
            DialogHelper.dismissProgressDialog();
            if (response.isSuccessful() && response.body() != null) {
                // The saved user is stored as JSON under "userModel", the same key onCreate reads,
                // so the next opening of this screen shows the edit.
                activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).edit()
                        .putString("userModel", new Gson().toJson(response.body().getResponse().getData())).apply();
                activity.finish();
            } else {
                // A rejected save keeps the screen and imageFile as they are, so the user can save
                // again.
                Toast.makeText(activity, R.string.Something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<UpdateUserDataResponse> call, Throwable t) {
            DialogHelper.dismissProgressDialog();
            new DialogHelper().showNoInternetToast(activity);
        }
    }
}
