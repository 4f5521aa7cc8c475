/*
 * Declares a user row's circular avatar and two text views plus one user variable; a concrete
 * subclass implements setUser to bind the user into those views, and no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserBinding extends ViewDataBinding {
    // variables
    public User mUser;

    public final CircleImageView avatar;
    public final TextView nameText;
    public final TextView secondaryText;

    public UserBinding(Object bindingComponent, View root, CircleImageView avatar, TextView nameText,
            TextView secondaryText) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.nameText = nameText;
        this.secondaryText = secondaryText;
    }

    public abstract void setUser(User user);
}
