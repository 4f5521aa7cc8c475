/*
 * Keeps the advertising layout's view references and two bindable variables, an advertising model
 * and a position. The constructor receives every view and included-layout binding once and stores
 * them in final fields. A concrete subclass implements the two setters to move the variables into
 * those views, so the base class itself never reads either variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.evmebex.bioot.models.AdvertisingModel;

/**
 * Base for the advertising screen. It holds its views plus the bindings of the included hero,
 * banner indicator and slider header layouts. Subclasses bind advertising and position through
 * the two setters.
 */
public abstract class AdvertisingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    public int position;
    /**
     * Meant to change through setAdvertising; a direct assignment changes only this field.
     */
    public AdvertisingModel advertising;

    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final LinearLayout dotsLayout;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    /**
     * Binding of an included layout, kept as a typed object so its own variables and views are
     * reached through it rather than through this class.
     */
    public final IncludedCardBinding hero;
    public final TabLayout tabLayout;
    public final MaterialCardView cardView;
    public final ShimmerBinding bannerIndicator;
    public final TextView subtitleText;
    public final TextView ctaText;
    public final ButtonLayoutBinding includeErrorHandler;
    public final ViewPager2 adPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdvertisingBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            ConstraintLayout rootLayout, TextView titleText, LinearLayout dotsLayout, ImageView imageLeft,
            ImageView imageRight, IncludedCardBinding hero, TabLayout tabLayout, MaterialCardView cardView,
            ShimmerBinding bannerIndicator, TextView subtitleText, TextView ctaText,
            ButtonLayoutBinding sliderHeader, ViewPager2 adPager) {
        // Reserves one observable-field slot in ViewDataBinding, unlike the bindings in this
        // package that pass 0.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dotsLayout = dotsLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.hero = hero;
        this.tabLayout = tabLayout;
        this.cardView = cardView;
        this.bannerIndicator = bannerIndicator;
        this.subtitleText = subtitleText;
        this.ctaText = ctaText;
        // The constructor's sliderHeader argument is stored in the field named
        // includeErrorHandler, so callers must pass that binding in this position.
        this.includeErrorHandler = sliderHeader;
        this.adPager = adPager;
    }

    /**
     * Changes only the advertising model; position is set separately, so the two can change on
     * their own.
     */
    public abstract void setAdvertising(AdvertisingModel advertising);

    public abstract void setPosition(int position);
}
