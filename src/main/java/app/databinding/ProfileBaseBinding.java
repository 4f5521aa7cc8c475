/*
 * Abstract holder for a profile screen: final references to a root layout, eight section layouts,
 * a Layer, a scroll view, a circular avatar and a name text view, together with the User that a
 * subclass stores through setUser and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding  {

    /**
     * DEFAULT_FLAG of 0, passed to ViewDataBinding, means this binding tracks no observable local
     * fields.
     */
    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionFour;
    /**
     * The Layer groups views inside the constraint layout so they can be transformed or hidden as
     * a unit.
     */
    public final Layer layer;
    public final ConstraintLayout sectionFive;
    public final ScrollView scrollView;
    public final ConstraintLayout sectionSix;
    public final CircleImageView avatar;
    public final ConstraintLayout sectionSeven;
    public final ConstraintLayout sectionEight;
    public final TextView nameText;
    /**
     * mUser is the only data input; it is not final, since the setter replaces it on each bind.
     */
    public User mUser;

    public ProfileBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout
    , ConstraintLayout sectionOne
    , ConstraintLayout sectionTwo
    , ConstraintLayout sectionThree
    , ConstraintLayout sectionFour
    , Layer layer
    , ConstraintLayout sectionFive
    , ScrollView scrollView
    , ConstraintLayout sectionSix
    , CircleImageView avatar
    , ConstraintLayout sectionSeven
    , ConstraintLayout sectionEight
    , TextView nameText
    ) {
        // The view references are assigned after super, and being final they stay fixed for the
        // binding's lifetime.
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.rootLayout = rootLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.layer = layer;
        this.sectionFive = sectionFive;
        this.scrollView = scrollView;
        this.sectionSix = sectionSix;
        this.avatar = avatar;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.nameText = nameText;
    }
    public abstract void setUser(User user);
}
