/*
 * Declares the views and bound variables of a property details screen. These are a motion layout
 * with an app bar, tabs and a pager, three lists, a map, a rating, an HTML description and an
 * included call options binding. The constructor only stores what it is given. The three setters
 * for the property id, name and model are abstract, so their bodies belong to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evmebex.bioot.models.PropertyModel;

import de.hdodenhof.circleimageview.CircleImageView;

import org.osmdroid.views.MapView;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class PropertyDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Three bound variables, each paired with an abstract setter below; this class declares them
     * but never assigns them.
     */
    public String propertyId;
    public String propertyName;
    public PropertyModel property;
    public final TextView timeText;
    public final TextView areaText;
    public final MapView map;
    public final TextView subtitleText;
    public final TextView developerText;
    public final TextView bathroomText;
    public final AppBarLayout appBar;
    public final ViewPager2 pager;
    public final TextView blockTitle;

    public final ImageView primaryImage;
    public final AppCompatToggleButton favorite;
    public final TextView mainText;
    public final TextView bedroomText;
    public final LinearLayout contentLayout;
    public final Layer propertyLayer;
    public final TabLayout tabLayout;
    public final RatingBar rating;
    public final FrameLayout frame;
    public final HtmlTextView description;
    /**
     * Holds the binding of an included layout rather than a view, so it carries its own views and
     * pending-binding state.
     */
    public final IconRowBinding callOptions;
    public final Layer projectLayer;
    public final ImageView secondaryImage;
    public final RecyclerView unitsList;
    public final TextView status;
    public final RecyclerView projectsList;
    public final TextView locationText;
    public final CircleImageView avatar;
    public final TextView place;
    public final TextView dateText;
    public final RecyclerView imagesList;

    public final MotionLayout motionLayout;

    /**
     * Arguments are stored by position. Several are of the same type (twelve TextViews, three
     * RecyclerViews, two Layers, two ImageViews), so swapping them still compiles but binds the
     * wrong view. For example, textView3 is mainText and textView6 is status.
     */
    public PropertyDetailsBinding(Object obj, View view, LinearLayout linearLayout, AppBarLayout appBarLayout, IconRowBinding callOptionsBinding, CircleImageView circleImageView, MotionLayout motionLayout, TextView textView, TextView textView2, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, AppCompatToggleButton appCompatToggleButton, TabLayout tabLayout, Layer layer, Layer layer2, MapView mapView, TextView textView3, HtmlTextView htmlTextView, TextView textView4, TextView textView5, RatingBar ratingBar, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, ViewPager2 viewPager2) {
        // The 1 is the local field count passed to ViewDataBinding, which reserves one slot for an
        // observed field.
        super(obj, view, 1);
        // MotionLayout, AppBarLayout, TabLayout, MapView, HtmlTextView and ViewPager2 each appear
        // once among the arguments, so misplacing one of them fails to compile.
        this.contentLayout = linearLayout;
        this.appBar = appBarLayout;
        this.callOptions = callOptionsBinding;
        this.avatar = circleImageView;
        this.motionLayout = motionLayout;
        this.blockTitle = textView;
        this.subtitleText = textView2;
        this.frame = frameLayout;
        // imageView becomes primaryImage and imageView2 becomes secondaryImage.
        this.primaryImage = imageView;
        this.secondaryImage = imageView2;
        this.favorite = appCompatToggleButton;
        this.tabLayout = tabLayout;
        // The first Layer argument is the project layer and the second is the property layer.
        this.projectLayer = layer;
        this.propertyLayer = layer2;
        this.map = mapView;
        this.mainText = textView3;
        this.description = htmlTextView;
        this.locationText = textView4;
        this.place = textView5;
        this.rating = ratingBar;
        // RecyclerViews are assigned in argument order: the first to imagesList, the second to
        // projectsList and the third to unitsList.
        this.imagesList = recyclerView;
        this.projectsList = recyclerView2;
        this.unitsList = recyclerView3;
        this.status = textView6;
        this.areaText = textView7;
        this.bedroomText = textView8;
        this.bathroomText = textView9;
        this.developerText = textView10;
        this.dateText = textView11;
        this.timeText = textView12;
        this.pager = viewPager2;
    }



    /**
     * Only declared here, so any rebind after a value is set depends on the subclass body.
     */
    public abstract void setPropertyId(String str);

    public abstract void setProperty(PropertyModel propertyModel);

    public abstract void setPropertyName(String str);

}
