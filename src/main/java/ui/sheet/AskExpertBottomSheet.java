/*
 * A bottom sheet for an AskExpertResponse whose button is wired to a click listener. onCreateView
 * inflates the layout and checks that each required view exists. It restores the response from the
 * fragment arguments when the field is empty, builds an ApiService from the token stored in shared
 * preferences and attaches the listener.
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

import app.action.MainClickListener;
import app.api.ApiService;
import app.api.RetrofitFactory;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AskExpertResponse;
import com.evmebex.bioot.models.TokenData;

public final class AskExpertBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set by the one-argument constructor; after the framework re-creates the sheet through the
     * no-argument constructor it stays null until onCreateView rebuilds it from the arguments.
     */
    public AskExpertResponse response;

    public static final int INITIAL_STATE = 0;

    public ApiService presenter;

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(
                R.layout.ask_expert_bottom_sheet,
                container,
                false
        );

        // Id of the first required view found missing.
        int missingId = R.id.button;
        // The required views are checked in the order button, textView123, textView124, view3.
        final AppCompatButton button =
                (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            missingId = R.id.textView123;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView123) != null) {
                missingId = R.id.textView124;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView124) != null) {
                    missingId = R.id.view3;
                    if (ViewBindings.findChildViewById(view, R.id.view3) != null) {
                        final ConstraintLayout root = (ConstraintLayout) view;

                        if (response == null) {
                            // requireArguments throws if no arguments were set, as happens when
                            // the no-argument constructor is used directly.
                            response = new Gson().fromJson(requireArguments().getString("response"), AskExpertResponse.class);
                        }
                        Context context = requireContext();
                        // The token is read as JSON from the "Token" preferences file and parsed
                        // into TokenData; the Retrofit instance built from it supplies the
                        // ApiService.
                        presenter = RetrofitFactory.create(
                                new Gson().fromJson(
                                        context.getSharedPreferences("Token", Context.MODE_PRIVATE)
                                                .getString("Token", null), TokenData.class
                                ), requireContext()
                        ).create(ApiService.class);

                        // The listener receives this sheet and the code 12.
                        button.setOnClickListener(
                                new MainClickListener(
                                        this, 12
                                )
                        );

                        return root;
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        // The message carries the resource name of the view whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AskExpertBottomSheet() {
    }

    public AskExpertBottomSheet(AskExpertResponse response) {
        this.response = response;
        // Kept in the arguments too, so a sheet the framework re-creates has it again.
        Bundle arguments = new Bundle();
        arguments.putString("response", new Gson().toJson(response));
        setArguments(arguments);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
    }

}
