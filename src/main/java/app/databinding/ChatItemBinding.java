/*
 * Base for a read chat row. The six views come in through the constructor, and chat and title are
 * the values a subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ChatModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a read chat row's views and two bound variables, chat and title, each with its own setter.
 */
public abstract class ChatItemBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final ImageView icon;
    public ChatModel chat;
    public String title;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView messageText;
    public final TextView countText;

    public abstract void setChat(ChatModel chatModel);

    public abstract void setTitle(String str);

    /**
     * Arguments come in the order avatar and icon, then the name, time, message and count texts.
     * Swapping two TextViews would still compile but bind the wrong views.
     */
    public ChatItemBinding(Object _bindingComponent, View _root, CircleImageView avatar, ImageView icon, TextView nameText, TextView timeText, TextView messageText, TextView countText) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.icon = icon;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.countText = countText;
    }
}
