/*
 * A bottom sheet offering login and sign-up buttons. onCreateView inflates login_bottom_sheet,
 * checks that each required view exists and gives the two buttons different listener types, each
 * built with this sheet and a number.
 */
package ui.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.DispatchClickListener;
import listeners.ClickHandler;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;

/**
 * Open to subclassing, but onCreateView and onAttach are final.
 */
public class LoginBottomSheet extends BottomSheetDialogFragment {

    public static final int INITIAL_STATE = 0;

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(
                R.layout.login_bottom_sheet,
                container,
                false
        );

        // Id of the first required view found missing.
        int missingId = R.id.appCompatButton4;
        // Checked in the order appCompatButton4, appCompatButton6, textView123, view3; missingId
        // is moved ahead before each lookup, so it names the view that failed.
        final AppCompatButton loginButton =
                (AppCompatButton) ViewBindings.findChildViewById(view, R.id.appCompatButton4);
        if (loginButton != null) {
            missingId = R.id.appCompatButton6;
            final AppCompatButton signUpButton =
                    (AppCompatButton) ViewBindings.findChildViewById(view, R.id.appCompatButton6);
            if (signUpButton != null) {
                missingId = R.id.textView123;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView123) != null) {
                    missingId = R.id.view3;
                    if (ViewBindings.findChildViewById(view, R.id.view3) != null) {
                        final ConstraintLayout root = (ConstraintLayout) view;

                        // The login button gets a DispatchClickListener with code 12, and the
                        // sign-up button a ClickHandler with code 11.
                        loginButton.setOnClickListener(
                                new DispatchClickListener(
                                        this, 12
                                )
                        );

                        signUpButton.setOnClickListener(
                                new ClickHandler(
                                        this, 11
                                )
                        );

                        return root;
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a lookup fails, with that view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
    }

}
