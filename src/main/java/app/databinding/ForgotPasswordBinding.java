/*
 * Builds the forgot-password views either by inflating activity_forger_password or by binding an
 * existing root. Both paths go through bind, which fails at once if a view is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.evmebex.bioot.R;

/**
 * Plain view binding for the forgot-password screen (activity_forger_password).
 */
public final class ForgotPasswordBinding {
    /**
     * All fields are typed View, so callers cast each one to the widget they need.
     */
    public final View rootView;

    public final View emailLayout;

    public final View emailError;

    public final View sendButton;

    public ForgotPasswordBinding(View rootView, View emailLayout, View emailError, View sendButton) {
        this.rootView = rootView;
        this.emailLayout = emailLayout;
        this.emailError = emailError;
        this.sendButton = sendButton;
    }

    public View getRoot() {
        return rootView;
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_forger_password, null, false));
    }

    /**
     * Throws NullPointerException naming the first view missing.
     */
    public static ForgotPasswordBinding bind(View rootView) {
        return new ForgotPasswordBinding(rootView, find(rootView, R.id.emailLayout), find(rootView, R.id.emailError), find(rootView, R.id.sendButton));
    }

    /**
     * findChildViewById can return null. Turning that into an exception that carries the resource
     * name makes a layout lacking the id fail at bind time instead of at first use.
     */
    static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
