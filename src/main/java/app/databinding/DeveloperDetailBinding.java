/*
 * Declares the developer detail screen's views, among them three included-layout bindings, plus a
 * developer and a position variable that a concrete subclass turns into text, an avatar image and
 * a project count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.models.DeveloperData;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DeveloperDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    public int mPosition;
    public DeveloperData mDeveloper;

    /**
     * Binding of the included call options layout; DeveloperDetailBindingImpl registers it as a
     * contained binding and runs its pending updates on every rebind.
     */
    public final IconRowBinding callOptions;
    public final CircleImageView avatar;
    public final ImageButton menuButton;
    public final EmptyRowBinding noResults;
    public final RecyclerView recyclerView;
    public final ShimmerLayoutBinding shimmerLayout;
    public final TextView projectsCountView;
    public final TextView titleView;
    public final TextView ratingView;

    static {
        DEFAULT_VALUE = 0;
    }

    public DeveloperDetailBinding(Object bindingComponent, View root, IconRowBinding callOptions,
            CircleImageView avatar, ImageButton menuButton, EmptyRowBinding noResults, RecyclerView recyclerView,
            ShimmerLayoutBinding shimmerLayout, TextView projectsCountView, TextView titleView, TextView ratingView) {
        // Reserves one observable-field slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.callOptions = callOptions;
        this.avatar = avatar;
        this.menuButton = menuButton;
        this.noResults = noResults;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.projectsCountView = projectsCountView;
        this.titleView = titleView;
        this.ratingView = ratingView;
    }

    public abstract void setDeveloper(DeveloperData developer);

    /**
     * Kept apart from setDeveloper so a subclass can refresh the project count alone without
     * redoing the developer's texts and image.
     */
    public abstract void setPosition(int position);
}
