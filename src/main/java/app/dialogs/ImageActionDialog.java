/*
 * Dialog without a title for adding or removing an image. It inflates its layout with data binding
 * and passes the removable flag to the layout. It then sets click listeners, built from this
 * dialog, on the cancel button, the image and the upload label.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.callback.ImageActionCallback;
import app.click.ButtonClickListener;
import app.click.DispatchClickListener;
import app.databinding.BaseUploadBinding;

import com.evmebex.bioot.R;

import listeners.ClickHandler;

public final class ImageActionDialog extends Dialog {

    public static final int UNSET_MODE = 0;

    /**
     * Kept from the constructor, but onCreate never calls it; the click listeners receive the
     * dialog rather than this callback.
     */
    public ImageActionCallback listener;
    public boolean removable;

    public ImageActionDialog(@NonNull Context context, boolean removable, ImageActionCallback listener) {
        super(context);
        this.removable = removable;
        this.listener = listener;
    }

    @SuppressLint("InflateParams")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        BaseUploadBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.add_remove_image_dialog, null, false, null);
        setContentView(binding.getRoot());

        // The flag goes to the layout's visible variable, so the layout's own expressions decide
        // which views show.
        binding.setVisible(removable);

        binding.cancelButton
           .setOnClickListener(new ButtonClickListener(this, 7));
        binding.uploadImage
           .setOnClickListener(new DispatchClickListener(this, 4));
        binding.uploadLabel
           .setOnClickListener(new ClickHandler(this, 6));
    }
}
