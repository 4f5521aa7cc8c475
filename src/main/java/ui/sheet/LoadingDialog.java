/*
 * A title-less dialog whose content is the loading_dialog layout, which must contain the
 * animation_view Lottie view.
 */
package ui.sheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evmebex.bioot.R;

public final class LoadingDialog extends Dialog {

    public LoadingDialog(final Context context) {
        super(context);
    }

    @SuppressLint("InflateParams")
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent, hence the InflateParams suppression; setContentView then places
        // it in the dialog's window.
        final View view = getLayoutInflater().inflate(
                R.layout.loading_dialog,
                null,
                false
        );
        // A layout without animation_view fails here with a NullPointerException naming that id.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view) == null) {
            final String resourceName = view.getResources().getResourceName(R.id.animation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        setContentView((ConstraintLayout) view);
    }

}
