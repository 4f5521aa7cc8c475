/*
 * Abstract base for a property list card binding. The subclass passes its views by position and
 * implements the setters. This class only stores the views and the bound values.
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

/**
 * Holds a property card's views and three bound variables, userType, price and property, each
 * with its own abstract setter.
 */
public abstract class PropertyItemBindingBase extends ViewDataBinding {
    public final CircleImageView avatar;
    public final IconTextView bathsIcon;
    public final IconTextView bedsIcon;
    public final IconTextView favoriteIcon;
    public final AppCompatToggleButton favoriteToggle;
    public final TextView addressText;
    public final TextView detailsText;
    public final TextView priceText;
    public final TextView titleText;
    public final FrameLayout photoFrame;
    public final ImageView photoImage;
    public final ImageView statusImage;
    public String userType;
    public String price;
    public PropertyModel property;

    public abstract void setLocation(String str);

    public abstract void setPrice(String str);

    public abstract void setProperty(PropertyModel propertyModel);

    /**
     * The final parameter, priceLabel, is stored in priceText. All arguments are positional, and
     * several share a type (IconTextView, ImageView, TextView), so changing their order still
     * compiles but binds the wrong views.
     */
    public PropertyItemBindingBase(Object _bindingComponent, View _root, CircleImageView avatar, IconTextView favoriteIcon, IconTextView bedsIcon, IconTextView bathsIcon, ImageView photoImage, AppCompatToggleButton favoriteToggle, ImageView statusImage, TextView titleText, TextView addressText, TextView detailsText, FrameLayout photoFrame, TextView priceLabel) {
        // The 0 means no observable fields are watched, so card updates arrive only through the
        // setters.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.favoriteIcon = favoriteIcon;
        this.bedsIcon = bedsIcon;
        this.bathsIcon = bathsIcon;
        this.photoImage = photoImage;
        this.favoriteToggle = favoriteToggle;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.addressText = addressText;
        this.detailsText = detailsText;
        this.photoFrame = photoFrame;
        this.priceText = priceLabel;
    }
}
