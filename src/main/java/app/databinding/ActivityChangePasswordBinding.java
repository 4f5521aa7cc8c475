/*
 * Gathers the change-password screen's views from activity_change_password in one pass when
 * inflate runs. Each of the three password fields is paired with its own TextView for errors, so
 * messages can be shown or cleared per field through the public fields. getRoot hands back the
 * layout to display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmebex.bioot.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Plain view binding of activity_change_password: the three password fields, each with its error
 * text, and the save button.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout currentPasswordLayout;
    public final TextView currentPasswordError;
    public final TextInputLayout newPasswordLayout;
    public final TextView newPasswordError;
    public final TextInputLayout confirmPasswordLayout;
    public final TextView confirmPasswordError;
    public final AppCompatButton saveButton;

    /**
     * Looks up all seven views under rootView once, here at construction, and none is looked up
     * again, so the fields stay fixed for the binding's life.
     */
    private ActivityChangePasswordBinding(LinearLayout rootView) {
        this.rootView = rootView;
        currentPasswordLayout = ViewBindings.findChildViewById(rootView, R.id.currentPasswordLayout);
        currentPasswordError = ViewBindings.findChildViewById(rootView, R.id.currentPasswordError);
        newPasswordLayout = ViewBindings.findChildViewById(rootView, R.id.newPasswordLayout);
        newPasswordError = ViewBindings.findChildViewById(rootView, R.id.newPasswordError);
        confirmPasswordLayout = ViewBindings.findChildViewById(rootView, R.id.confirmPasswordLayout);
        confirmPasswordError = ViewBindings.findChildViewById(rootView, R.id.confirmPasswordError);
        saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached. A layout whose root is not a
        // LinearLayout fails here with ClassCastException.
        return new ActivityChangePasswordBinding((LinearLayout) inflater.inflate(R.layout.activity_change_password, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
