/*
 * Base for the video call screen binding. It inflates the activity_video_call layout and holds
 * final references to the call controls, the two video views, the progress bar and a title view.
 * It also holds the bound agent, which the subclass reads when it binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentModel;
import com.twilio.video.VideoView;

public abstract class AgentBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FloatingActionButton actionFab;
    public final ConstraintLayout containerLayout;
    public final AppCompatToggleButton videoToggle;
    /**
     * Written by the subclass's setAgent and read in executeBindings; it stays null until an agent
     * is set.
     */
    public AgentModel mAgent;
    public final AppCompatToggleButton muteToggle;
    public final VideoView primaryVideo;
    public final ProgressBar reconnectingBar;
    public final ImageView switchCameraIcon;
    public final TextView titleText;
    public final VideoView thumbnailVideo;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setAgent(AgentModel agentModel);

    public static AgentBindingBase inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call, null, false, null);
    }

    public AgentBindingBase(Object _bindingComponent, View _root, FloatingActionButton actionFab, ConstraintLayout containerLayout, AppCompatToggleButton videoToggle, AppCompatToggleButton muteToggle, VideoView primaryVideo, ProgressBar reconnectingBar, ImageView switchCameraIcon, TextView titleText, VideoView thumbnailVideo) {
        // The 0 tells ViewDataBinding that there are no observable fields to watch, so changes
        // reach the views only through the setters.
        super(_bindingComponent, _root, 0);
        this.actionFab = actionFab;
        this.containerLayout = containerLayout;
        this.videoToggle = videoToggle;
        this.muteToggle = muteToggle;
        this.primaryVideo = primaryVideo;
        this.reconnectingBar = reconnectingBar;
        this.switchCameraIcon = switchCameraIcon;
        this.titleText = titleText;
        this.thumbnailVideo = thumbnailVideo;
    }
}
