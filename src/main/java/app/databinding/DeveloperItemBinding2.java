/*
 * Binds developer data to a row with a round logo image and a title text. executeBindings takes
 * the data object from the inherited mapView field. When bit 1 or bit 2 of dirtyFlags is set, it
 * loads the logo into mainView through ImageLoader and sets the title on textView; with no data,
 * both get null. The class has no setter of its own, so only invalidateAll sets a bit that makes a
 * pass redraw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ImageLoader;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.DeveloperData;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DeveloperItemBinding2 extends ItemBinding {
    /**
     * Maps unBlockButton to slot 3 of the four-slot array that mapBindings fills.
     */
    public static final SparseIntArray developerViewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        developerViewIds.put(
                R.id.unBlockButton,
                3
        );
    }

    public DeveloperItemBinding2(
            final DataBindingComponent dataBindingComponent,
            final View view) {
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        view,
                        4,
                        null,
                        developerViewIds
                )
        );
    }

    private DeveloperItemBinding2(
            final DataBindingComponent dataBindingComponent,
            final View view,
            final Object[] bindings) {
        super(
                dataBindingComponent,
                view,
                (CircleImageView) bindings[1],
                (TextView) bindings[2]
        );
        // ItemBinding types mainView as View, so it is cast back to the CircleImageView passed in
        // from slot 1.
        final CircleImageView imageView = (CircleImageView) this.mainView;
        imageView.setTag(null);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.textView.setTag(null);

        view.setTag(
                R.id.dataBinding,
                this
        );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String logo;
        String title;
        // Flags are taken and reset together under the lock, so a concurrent invalidateAll is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The inherited map field holds the developer data in this layout
        DeveloperData data = (DeveloperData) (Object) this.mapView;
        logo = null;
        title = null;

        // After invalidateAll the flags are 2, and 2 & 3 = 2, so both views are written. Flags 0
        // leave both views unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            if (data != null) {
                logo = data.getLogo();
                title = data.getTitle();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageLoader.load(
                    (CircleImageView) mainView,
                    logo
            );
            TextViewBindingAdapter.setText(
                    textView,
                    title
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier flags with bit 2, which mask 3 in executeBindings picks up.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
