/*
 * A bottom sheet that shows either a success or a failure layout for a ticket result. The flag
 * travels in the fragment arguments. onCreateView reads it from there and inflates
 * ticket_success_bottom_sheet or ticket_fail_bottom_sheet, returning the root only if imageView55,
 * textView20 and view3 all exist.
 */
package ui.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;

public final class TicketResultBottomSheet extends BottomSheetDialogFragment {

    public boolean success;

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // Read from the arguments rather than the field, so a sheet re-created through the
        // no-argument constructor shows the same outcome; with no arguments requireArguments
        // throws.
        success = requireArguments().getBoolean("success");
        // Id of the first required view found missing.
        int missingId = R.id.view3;

        // Each branch checks imageView55, then textView20, then view3; missingId starts at view3,
        // so failing only the last check reports view3.
        if (success) {
            final LayoutInflater in = getLayoutInflater();
            // Inflated through the fragment's own inflater with no parent, not through the
            // inflater and container passed in.
            final View view = in.inflate(
                    R.layout.ticket_success_bottom_sheet,
                    null,
                    false
            );
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView55) != null) {
                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView20) != null) {
                    if (ViewBindings.findChildViewById(view, R.id.view3) != null) {
                        return (ConstraintLayout) view;
                    }
                } else {
                    missingId = R.id.textView20;
                }
            } else {
                missingId = R.id.imageView55;
            }
            final String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        final LayoutInflater in = getLayoutInflater();
        final View view = in.inflate(
                R.layout.ticket_fail_bottom_sheet,
                null,
                false
        );
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView55) != null) {
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView20) != null) {
                if (ViewBindings.findChildViewById(view, R.id.view3) != null) {
                    return (ConstraintLayout) view;
                }
            } else {
                missingId = R.id.textView20;
            }
        } else {
            missingId = R.id.imageView55;
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TicketResultBottomSheet() {
    }

    /**
     * Stores the flag both in the field and in the arguments, where onCreateView reads it.
     */
    public TicketResultBottomSheet(boolean success) {
        this.success = success;
        Bundle arguments = new Bundle();
        arguments.putBoolean("success", success);
        setArguments(arguments);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
    }

}
