/*
 * Abstract base that holds the views of a call summary layout, including a nested call-options row
 * binding and a shimmer binding, plus the CallDetailsModel being shown. A subclass supplies
 * setCallDetails and fills the views. The super call reserves one observed local field slot, where
 * the other bases in this package pass zero.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.CallDetailsModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallDetailsSummaryBindingBase extends ViewDataBinding {
    public static final int NONE;
    public CallDetailsModel callDetails;
    public final IconRowBinding callOptions;
    public final CircleImageView developerAvatar;
    public final ConstraintLayout container;
    public final Group answeredGroup;
    public final Group propertyGroup;
    public final Group callGroup;
    public final Layer projectLayer;
    public final Layer propertyLayer;
    public final RatingBar ratingBar;
    public final ShimmerLayoutBinding shimmerLayout;
    public final TextView agentNameText;
    public final TextView propertyNameText;
    public final TextView propertyCountText;
    public final TextView developerTitleText;
    public final TextView dateTimeText;
    public final TextView durationText;
    public final TextView callStatusText;
    public final TextView projectTitleText;

    static {
        NONE = 0;
    }

    /**
     * Views are stored by position, and several parameter names differ from their fields.
     * avatarView lands in developerAvatar, projectGroup in answeredGroup, statusText in
     * propertyNameText, dateText in propertyCountText, timeText in developerTitleText, countText
     * in callStatusText and durationText in projectTitleText. Callers must therefore pass views in
     * this order, not by parameter name.
     */
    public CallDetailsSummaryBindingBase(Object component, View root, IconRowBinding callOptions
            , CircleImageView avatarView, ConstraintLayout container, Group projectGroup, Group propertyGroup
            , Group callGroup, Layer projectLayer, Layer propertyLayer, RatingBar ratingBar
            , ShimmerLayoutBinding shimmerLayout, TextView nameText, TextView statusText, TextView dateText
            , TextView timeText, TextView descriptionText, TextView typeText, TextView countText
            , TextView durationText) {
        super(component, root, 1);
        this.callOptions = callOptions;
        this.developerAvatar = avatarView;
        this.container = container;
        this.answeredGroup = projectGroup;
        this.propertyGroup = propertyGroup;
        this.callGroup = callGroup;
        this.projectLayer = projectLayer;
        this.propertyLayer = propertyLayer;
        this.ratingBar = ratingBar;
        this.shimmerLayout = shimmerLayout;
        this.agentNameText = nameText;
        this.propertyNameText = statusText;
        this.propertyCountText = dateText;
        this.developerTitleText = timeText;
        this.dateTimeText = descriptionText;
        this.durationText = typeText;
        this.callStatusText = countText;
        this.projectTitleText = durationText;
    }
    /**
     * Each concrete binding decides how the model maps onto the views held above.
     */
    public abstract void setCallDetails(CallDetailsModel viewModel);
}
