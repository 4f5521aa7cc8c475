/*
 * Binds a video call screen to an AgentModel and shows only the developer title taken from it. The
 * constructor maps views into a 12-slot array, passes most of them to the base class and keeps the
 * title view. It then marks everything dirty. setAgent and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the same lock, and
 * it writes the title only when bit 1 or bit 2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;
import com.twilio.video.VideoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AgentBinding extends AgentBindingBase {
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root and slot 1
     * the tagged title view, so id slots start at 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView developerTitle;
    /**
     * Bit 1 means the agent changed and bit 2 means a full refresh was requested. After
     * construction it is touched only inside synchronized blocks.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.constraintLayout7, 2);
        sViewsWithIds.put(R.id.textView142, 3);
        sViewsWithIds.put(R.id.switch_camera_action_fab, 4);
        sViewsWithIds.put(R.id.local_video_action_fab, 5);
        sViewsWithIds.put(R.id.mute_action_fab, 6);
        sViewsWithIds.put(R.id.connect_action_fab, 7);
        sViewsWithIds.put(R.id.thumbnail_card_video_view, 8);
        sViewsWithIds.put(R.id.thumbnail_video_view, 9);
        sViewsWithIds.put(R.id.primary_video_view, 10);
        sViewsWithIds.put(R.id.reconnecting_progress_bar, 11);
    }

    public AgentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AgentBinding(DataBindingComponent bindingComponent, View root, Object[] boundComponents) {
        // Arguments are positional: slot 7 becomes actionFab, slot 0 the container, slots 5 and 6
        // the two toggles, and slots 10 and 9 the primary and thumbnail video views. Swapping two
        // slots of the same type still compiles but wires the wrong view.
        super(bindingComponent, root, (FloatingActionButton) boundComponents[7], (ConstraintLayout) boundComponents[0], (AppCompatToggleButton) boundComponents[5], (AppCompatToggleButton) boundComponents[6], (VideoView) boundComponents[10], (ProgressBar) boundComponents[11], (ImageView) boundComponents[4], (TextView) boundComponents[3], (VideoView) boundComponents[9]);
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings read to locate this view.
        this.containerLayout.setTag((Object) null);
        this.developerTitle = (TextView) boundComponents[1];
        this.developerTitle.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 2 and schedules the first pass, so the title is written
        // even if setAgent is never called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String title;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setter that runs
            // afterwards marks a new bit and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        AgentModel agentModel = this.mAgent;
        // With bit 2 set but no agent, the title is null and the view is still cleared below.
        if ((dirty & 3) == 0 || agentModel == null) {
            title = null;
        } else {
            Developer developer = agentModel.getDeveloper();
            // A missing developer or missing data gives a null title rather than an exception.
            DeveloperData data = developer != null ? developer.getData() : null;
            if (data != null) {
                title = data.getTitle();
            } else {
                title = null;
            }
        }
        // Example: after setAgent, dirty is 1 and 1 & 3 is nonzero, so the text is written; with
        // dirty 0 the view is left alone.
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.developerTitle, title);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setAgent(AgentModel agent) {
        // The field is written before the flag, so the pass scheduled below sees the new agent.
        this.mAgent = agent;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyChange informs property listeners of this binding; requestRebind then schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }
}
