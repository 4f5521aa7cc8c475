/*
 * Binds a developer profile screen to a Developer and an int position. The developer supplies the
 * avatar image, the name and a rating line, and the position supplies a pluralized project count.
 * Each setter sets its own bit and requests a rebind, and invalidateAll sets bit 4, which counts
 * as a change to both. executeBindings clears the bits under the lock and updates only the views
 * whose inputs changed, so setting only the position leaves the avatar, name and rating untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.models.Developer;
import de.hdodenhof.circleimageview.CircleImageView;

import app.click.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DeveloperBinding2 extends DeveloperBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the developer changed, bit 2 means the position changed, and bit 4 means a full
     * refresh was requested.
     */
    public long dirtyFlags;
    public final TextView projectsCount;

    static {
        sViewsWithIds.put(com.evmebex.bioot.R.id.noResults, 6);
        sViewsWithIds.put(com.evmebex.bioot.R.id.shimmer_layout, 7);
        sViewsWithIds.put(com.evmebex.bioot.R.id.toolbar, 8);
        sViewsWithIds.put(com.evmebex.bioot.R.id.textView47, 9);
        sViewsWithIds.put(com.evmebex.bioot.R.id.imageView24, 10);
        sViewsWithIds.put(com.evmebex.bioot.R.id.imageView25, 11);
        sViewsWithIds.put(com.evmebex.bioot.R.id.imageButtonMenu, 12);
        sViewsWithIds.put(com.evmebex.bioot.R.id.textView44, 13);
        sViewsWithIds.put(com.evmebex.bioot.R.id.recyclerView, 14);
    }

    public DeveloperBinding2(DataBindingComponent bindingComponent, View root) {
        // Uses 15 slots: slot 0 is the root, slots 1 to 5 are tagged views, and slots 6 to 14 are
        // matched by the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DeveloperBinding2(DataBindingComponent bindingComponent, View root, Object[] boundComponents) {
        // Slots 6 and 7 are included layouts, and each is wrapped in its own binding only when it
        // is present, otherwise null is passed. The other arguments are positional and must follow
        // the base constructor's order.
        super(bindingComponent, root, (CircleImageView) boundComponents[1], (LinearLayout) boundComponents[12], boundComponents[6] != null ? EmptyRowBinding.bind((View) boundComponents[6]) : null, (RecyclerView) boundComponents[14], boundComponents[7] != null ? ShimmerLayoutBinding.bind((View) boundComponents[7]) : null, (TextView) boundComponents[2], (TextView) boundComponents[3]);
        this.dirtyFlags = -1;
        this.avatar.setTag((Object) null);
        ((LinearLayout) boundComponents[0]).setTag((Object) null);
        ((LinearLayout) boundComponents[4]).setTag((Object) null);
        this.projectsCount = (TextView) boundComponents[5];
        this.projectsCount.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        root.setTag(com.evmebex.bioot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String title;
        String ratingText;
        String logo;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float rate = 0.0F;
        Developer developer = this.developer;
        int position = this.position;
        // 5 combines bits 1 and 4, meaning a new developer or a full refresh.
        long developerChanged = dirty & 5;
        String projectsText = null;
        if (developerChanged != 0) {
            if (developer != null) {
                // With a null developer, rate stays 0.0, so the line reads "0.0/5 " followed by
                // the rating string.
                rate = developer.getRate();
                title = developer.getTitle();
                logo = developer.getLogo();
            } else {
                logo = null;
                title = null;
            }
            // Example: a rate of 4.5f becomes "4.5", then "4.5/5", then "4.5/5 " followed by the
            // rating string.
            String rateText = String.valueOf(rate);
            if (rateText != null) {
                rateText = rateText.concat("/5");
            }
            if (rateText != null) {
                rateText = rateText.concat(" ");
            }
            // The rating word is read through the text view's own resources.
            ratingText = rateText != null ? rateText.concat(this.titleText.getResources().getString(com.evmebex.bioot.R.string.rating)) : null;
        } else {
            ratingText = null;
            logo = null;
            title = null;
        }
        // 6 combines bits 2 and 4, meaning a new position or a full refresh.
        long positionChanged = dirty & 6;
        if (positionChanged != 0) {
            this.projectsCount.getResources().getQuantityString(com.evmebex.bioot.R.plurals.projects_count, position, Integer.valueOf(position));
            // The position both selects the plural form of projects_count under the locale's rules
            // and is the number formatted into it.
            projectsText = this.projectsCount.getResources().getQuantityString(com.evmebex.bioot.R.plurals.projects_count, position, Integer.valueOf(position));
        }
        // Views are written only after every value is computed, gated by the same two masks.
        if (developerChanged != 0) {
            ImageLoader.load(this.avatar, logo);
            TextViewBindingAdapter.setText(this.nameText, title);
            TextViewBindingAdapter.setText(this.titleText, ratingText);
        }
        if (positionChanged != 0) {
            TextViewBindingAdapter.setText(this.projectsCount, projectsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls under both masks, so the next pass rewrites every bound view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        // The value is stored before bit 2 is marked, so the scheduled pass sees it.
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setDeveloper(Developer developer) {
        this.developer = developer;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
