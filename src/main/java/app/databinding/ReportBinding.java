/*
 * Inflates activity_report, or wraps an already inflated view through bind, and fetches five
 * children by id through a typed lookup. getRoot returns the LinearLayout root that the
 * ViewBinding contract asks for.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmebex.bioot.R;

/**
 * Plain view binding for the report screen (activity_report).
 */
public final class ReportBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioGroup reasonGroup;
    public final TextView reasonError;
    public final EditText commentInput;
    public final TextView commentError;
    public final Button sendButton;

    public ReportBinding(LinearLayout rootView, RadioGroup reasonGroup, TextView reasonError, EditText commentInput, TextView commentError, Button sendButton) {
        this.rootView = rootView;
        this.reasonGroup = reasonGroup;
        this.reasonError = reasonError;
        this.commentInput = commentInput;
        this.commentError = commentError;
        this.sendButton = sendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReportBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent, and then bind does all the lookups.
        return bind(inflater.inflate(R.layout.activity_report, null, false));
    }

    /**
     * Throws NullPointerException naming the first view missing.
     */
    public static ReportBinding bind(View rootView) {
        // Lookups run left to right, so the error names the first missing id in field order. A
        // root that is not a LinearLayout fails its cast with ClassCastException.
        return new ReportBinding((LinearLayout) rootView, find(rootView, R.id.reasonGroup), find(rootView, R.id.reasonError),
                find(rootView, R.id.commentInput), find(rootView, R.id.commentError), find(rootView, R.id.sendButton));
    }

    /**
     * T is inferred from the constructor parameter each call feeds, so the type check happens at
     * the call site. A view of another type under the id throws ClassCastException there.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the full package:type/name form, so the message names the
            // exact id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
