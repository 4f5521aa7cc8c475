/*
 * Abstract base for a chat list row binding. The subclass passes its views to the constructor by
 * position and implements the setters. This class only keeps final view references and the fields
 * for the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ChatModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a chat row's views and two bound variables, chat and senderName, each with its own
 * setter.
 */
public abstract class ChatItemBindingBase extends ViewDataBinding {
    public final CircleImageView avatar;
    public final ImageView badge;
    public ChatModel chat;
    public String senderName;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView countText;

    public abstract void setChat(ChatModel chatModel);

    public abstract void setSenderName(String str);

    public ChatItemBindingBase(Object _bindingComponent, View _root, CircleImageView avatar, ImageView badge, TextView nameText, TextView statusText, TextView timeText, TextView dateText, TextView countText) {
        // The 0 means no observable fields are watched, so row updates arrive only through the
        // setters.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.badge = badge;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
    }
}
