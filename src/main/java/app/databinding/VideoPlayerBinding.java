/*
 * Binds a video player layout with a ConstraintLayout root and hands only the VideoView to its
 * base binding. The play container, the two groups and a plain view are also looked up by ID. No
 * variables are bound: invalidateAll marks one dirty bit and requests a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

public final class VideoPlayerBinding  extends VideoBinding  {
    public static final SparseIntArray ID_MAP;
    public long flags;



    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the ConstraintLayout root at index 0 is found by tag and slots 1 to 5 come
        // from ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, VideoPlayerBinding.ID_MAP));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold a VideoView; the cast throws ClassCastException if the videoView ID
        // names another view type.
        super(bindingComponent, root, (VideoView) bindings[2]);
        // Views mapped by ID that the binding does not expose as fields
        Group groupVideo = (Group) bindings[4];
        Group groupVideoPlay = (Group) bindings[5];
        LinearLayout videoPlay = (LinearLayout) bindings[1];
        View view = (View) bindings[3];
        // -1 sets every bit pending until invalidateAll below narrows it to bit 1.
        this.flags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets callers get it back from
        // that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor ends
            // with invalidateAll.
            if (this.flags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.flags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only resets the dirty bits.
        synchronized (this) {
            this.flags = 0L;
        }
    }

    static {
        (ID_MAP = new SparseIntArray()).put(R.id.videoPlay, 1);
        // Index order must match the constructor's casts: 1 LinearLayout, 2 VideoView, 3 View, 4
        // and 5 Group.
        VideoPlayerBinding.ID_MAP.put(R.id.videoView, 2);
        VideoPlayerBinding.ID_MAP.put(R.id.view, 3);
        VideoPlayerBinding.ID_MAP.put(R.id.groupVideo, 4);
        VideoPlayerBinding.ID_MAP.put(R.id.groupVideoPlay, 5);
    }
}
