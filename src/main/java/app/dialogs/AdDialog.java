/*
 * Shows an advertisement in a dialog without a title. onCreate inflates the ad layout through data
 * binding. When a model was given, it binds the model and loads its photo into the image view. It
 * then attaches click listeners, built from this dialog, to the action and close buttons.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.action.MainClickListener;
import app.click.ScreenClickListener;
import app.databinding.AdDialogBinding;
import app.click.ImageLoader;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AdvertisingModel;

public final class AdDialog extends Dialog {
    public AdvertisingModel advertisement;

    public AdDialog(@NonNull Context context, AdvertisingModel advertisement) {
        super(context);

        this.advertisement = advertisement;
    }

    @SuppressLint("InflateParams")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        AdDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ad_dialog, null, false, null);
        setContentView(binding.getRoot());

        // With no model, the layout stays unbound and no image is loaded.
        if (advertisement != null) {
            binding.setAdvertising(advertisement);
            ImageLoader.load(binding.adImage, advertisement.getPhoto());
        }


        binding.actionButton
           .setOnClickListener(new ScreenClickListener(this, 6));

        binding.closeButton
           .setOnClickListener(new MainClickListener(this, 5));
    }
}
