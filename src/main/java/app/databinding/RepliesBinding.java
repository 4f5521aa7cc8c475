/*
 * Keeps the avatar, attachment image and two text views of a reply row, stored once by the
 * constructor, for a concrete subclass to fill from its two variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.RepliesModel;
import com.evmebex.bioot.models.User;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for one reply row. It holds two variables, reply and user, and each is set through its
 * own setter.
 */
public abstract class RepliesBinding extends ViewDataBinding {
    // variables
    public User user;
    public RepliesModel reply;

    public final CircleImageView avatar;
    public final ImageView attachmentImage;
    public final TextView nameText;
    public final TextView messageText;

    public RepliesBinding(Object bindingComponent, View root, CircleImageView avatar, ImageView attachmentImage,
            TextView nameText, TextView messageText) {
        // Passes 0, so ViewDataBinding watches no observable fields for this row and the views
        // change only through the setters.
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.attachmentImage = attachmentImage;
        this.nameText = nameText;
        this.messageText = messageText;
    }

    public abstract void setReply(RepliesModel reply);

    public abstract void setUser(User user);
}
