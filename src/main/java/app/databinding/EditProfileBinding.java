/*
 * Declares the views of a profile editing form and two bindable variables, a user and an enabled
 * flag, that a concrete subclass pushes into those views; the constructor receives every view once
 * and stores it in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmebex.bioot.models.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    public Boolean enabledFlag;
    public User user;

    public final CircleImageView avatar;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    /**
     * Unlike name and email, the phone input has no TextInputLayout field of its own here.
     */
    public final TextInputEditText phoneInput;
    public final AppCompatButton saveButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditProfileBinding(Object bindingComponent, View root, CircleImageView avatar,
            TextInputEditText nameInput, TextInputLayout nameLayout, ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
            TextInputEditText phoneInput, AppCompatButton saveButton, TextView titleText, TextView subtitleText,
            TextView footerText) {
        // Passes 0: no observable fields are watched, so updates reach the views only through the
        // setters.
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Takes a boxed Boolean, so null is a possible value besides true and false; how null is
     * treated is up to the subclass.
     */
    public abstract void setEnabledFlag(Boolean enabledFlag);

    public abstract void setUser(User user);
}
