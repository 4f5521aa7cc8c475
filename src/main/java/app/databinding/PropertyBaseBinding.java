/*
 * Abstract holder for a property card: final references to a circular avatar, a status image, a
 * favorite toggle, three icon text views, two text views, a frame container and an extra text
 * view. It also keeps three bindable inputs, a title string, a PropertyModel and a subtitle
 * string, each set through its own abstract setter that a subclass applies to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.PropertyModel;
import com.joanzapata.iconify.widget.IconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PropertyBaseBinding extends ViewDataBinding  {

    public final CircleImageView avatar;
    public final ImageView statusImage;
    public final AppCompatToggleButton favoriteToggle;
    public final IconTextView primaryIcon;
    public final IconTextView secondaryIcon;
    public final IconTextView tertiaryIcon;
    public final TextView valueText;
    public final TextView labelText;
    public final FrameLayout container;
    public final TextView extraText;
    /**
     * titleText, property and subtitleText are not final, because the setters replace them on
     * every bind.
     */
    public String titleText;
    public PropertyModel property;
    public String subtitleText;

    public PropertyBaseBinding(Object _bindingComponent, View _root, CircleImageView avatar
    , ImageView statusImage
    , AppCompatToggleButton favoriteToggle
    , IconTextView primaryIcon
    , IconTextView secondaryIcon
    , IconTextView tertiaryIcon
    , TextView valueText
    , TextView labelText
    , FrameLayout container
    , TextView extraText
    ) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.statusImage = statusImage;
        this.favoriteToggle = favoriteToggle;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.valueText = valueText;
        this.labelText = labelText;
        this.container = container;
        this.extraText = extraText;
    }
    public abstract void setTitle(String titleText);
    public abstract void setProperty(PropertyModel property);
    public abstract void setSubtitle(String subtitle);
}
