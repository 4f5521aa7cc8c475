/*
 * Turns a position chosen in a picker into an image request from the edit-profile screen: position
 * 1 opens the camera and any other position opens a chooser for image content, with the request
 * code telling the result handler which path was taken.
 */
package app.action;

import android.content.Intent;

import app.callback.PositionCallback;

import com.evmebex.bioot.ui.account.EditProfileActivity;

import java.util.Objects;

public final class ImagePickerListener implements PositionCallback {

  public final EditProfileActivity activity;

  public ImagePickerListener(EditProfileActivity editProfileActivity) {
    this.activity = editProfileActivity;
  }

  @Override
  public final void onPosition(int position) {
    Intent intent;
    int requestCode;
    EditProfileActivity activity = this.activity;
    Objects.requireNonNull(activity);
    if (position == 1) {
      intent = new Intent("android.media.action.IMAGE_CAPTURE");
      requestCode = 101;
    } else {
      intent = new Intent();
      intent.setType("image/*");
      intent.setAction("android.intent.action.GET_CONTENT");
      intent = Intent.createChooser(intent, "Select Picture");
      requestCode = 100;
    }
    activity.startActivityForResult(intent, requestCode);
  }
}
