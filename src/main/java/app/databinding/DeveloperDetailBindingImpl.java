/*
 * Binds a developer and a position to the developer detail views. The constructor casts the 17
 * mapped view slots into fields, wraps the included layouts, tags the root and schedules a first
 * bind; each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then
 * updates only the views whose inputs changed, with bit 0x2 for the developer, 0x4 for the
 * position and 0x8 for a full invalidation that covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ImageLoader;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.DeveloperData;
import de.hdodenhof.circleimageview.CircleImageView;

public final class DeveloperDetailBindingImpl extends DeveloperDetailBinding {

    /**
     * Sized to the 17 binding slots; the static block records that slot 8, inside the root at slot
     * 0, is the included call_options layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    // Number of loaded pending updates per data bindings.
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0
            , new String[] {"call_options"}
            , new int[] {8}
            , new int[] {R.layout.call_options});
        // Views that have an id but no binding expression, mapped to slots 6 and 7 and 9 to 16 so
        // mapBindings can find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noResults, 6);
        sViewsWithIds.put(R.id.shimmer_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.textView47, 10);
        sViewsWithIds.put(R.id.imageView24, 11);
        sViewsWithIds.put(R.id.imageView25, 12);
        sViewsWithIds.put(R.id.imageButtonMenu, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.textView44, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }

    public DeveloperDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DeveloperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 hold plain views, so they are wrapped with their binding classes' bind
        // methods, and a missing view leaves that binding null.
        super(bindingComponent, root
                , (IconRowBinding) bindings[8]
                , (CircleImageView) bindings[1]
                , (ImageButton) bindings[13]
                , bindings[6] != null ? EmptyRowBinding.bind((View) bindings[6]) : null
                , (RecyclerView) bindings[16]
                , bindings[7] != null ? ShimmerLayoutBinding.bind((View) bindings[7]) : null
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        setContainedBinding(this.callOptions);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[4]).setTag(null);
        this.projectsCountView.setTag(null);
        this.titleView.setTag(null);
        this.ratingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset under the lock, so a setter called during this pass marks a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeveloperData developer = mDeveloper;
        int position = mPosition;
        float rate = 0.0F;
        // 0xa is the developer bit 0x2 plus the full-invalidation bit 0x8.
        long developerDirty = 0xaL & dirtyFlags;
        String projectsCount = null;
        String logo;
        String title;
        String ratingText;
        if (developerDirty != 0L) {
            if (developer != null) {
                // read Developer.title
                title = developer.getTitle();
                // read Developer.logo
                logo = developer.getLogo();
                // read Developer.rate
                rate = developer.getRate();
            } else {
                title = null;
                logo = null;
            }
            // For rate 4.5 the steps below build 4.5/5, then a space, then the rating string from
            // resources; a null developer leaves rate at 0.0, which gives 0.0/5 instead.
            String rateString = String.valueOf(rate);
            String rateOutOfFive;
            if (rateString != null) {
                rateOutOfFive = rateString.concat("/5");
            } else {
                rateOutOfFive = null;
            }
            String rateWithSpace;
            if (rateOutOfFive != null) {
                rateWithSpace = rateOutOfFive.concat(" ");
            } else {
                rateWithSpace = null;
            }
            // read String.valueOf(Developer.rate) + "/5" + " " + @string/rating
            ratingText = rateWithSpace != null
                    ? rateWithSpace.concat(ratingView.getResources().getString(R.string.rating))
                    : null;
        } else {
            title = null;
            ratingText = null;
            logo = null;
        }
        // 0xc is the position bit 0x4 plus the full-invalidation bit 0x8.
        long positionDirty = dirtyFlags & 0xcL;
        if (positionDirty != 0L) {
            projectsCountView.getResources().getQuantityString(R.plurals.projects_count, position, Integer.valueOf(position));
            // position both picks the plural form under the current locale's rules and is passed
            // as the format argument.
            projectsCount = projectsCountView.getResources().getQuantityString(R.plurals.projects_count, position, Integer.valueOf(position));
        }
        if (developerDirty != 0L) {
            ImageLoader.load(this.avatar, logo);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.ratingView, ratingText);
        }
        if (positionDirty != 0L) {
            TextViewBindingAdapter.setText(this.projectsCountView, projectsCount);
        }
        // Runs the included layout's own pending updates on every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(callOptions);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (callOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x8 already passes both the developer and the position
            // masks, so no pending update is lost.
            mDirtyFlags = 0x8L;
        }
        callOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setDeveloper(DeveloperData developer) {
        this.mDeveloper = developer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }
}
