/*
 * Abstract binding base for a call-details screen. The constructor receives the already-resolved
 * views of the layout, including two Group views and a nested ShimmerLayoutBinding, and keeps them
 * in public final fields. Subclasses implement setCallDetails to take a CallDetailsModel and
 * refresh those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.CallDetailsModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallDetailsBaseBinding extends ViewDataBinding {

	public static final int BINDING_VERSION = 0;

	public CallDetailsBaseBinding(
		Object bindingComponent,
		View root,
		LinearLayoutCompat contentLayout, 
		CircleImageView avatarView, 
		Group missedGroup, 
		Group answeredGroup, 
		ConstraintLayout rootLayout, 
		ShimmerLayoutBinding footerBinding, 
		TextView numberView, 
		TextView dateView, 
		TextView durationView, 
		TextView typeView, 
		TextView noteView, 
		TextView statusView, 
		TextView extraView
	) {
		// Passing 0 as the local field count means ViewDataBinding sets aside no slots for
		// observable fields of this binding.
		super(bindingComponent, root, 0);
		this.contentLayout = contentLayout;
		this.avatarView = avatarView;
		this.missedGroup = missedGroup;
		this.answeredGroup = answeredGroup;
		this.rootLayout = rootLayout;
		this.footerBinding = footerBinding;
		// The text views are stored by argument position, not by name: numberView becomes
		// agentNameText, dateView propertyNameText, durationView propertyCountText, typeView
		// projectTitleText, noteView dateTimeText, statusView durationText and extraView
		// headerTitleText.
		this.agentNameText = numberView;
		this.propertyNameText = dateView;
		this.propertyCountText = durationView;
		this.projectTitleText = typeView;
		this.dateTimeText = noteView;
		this.durationText = statusView;
		this.headerTitleText = extraView;
	}

	public final LinearLayoutCompat contentLayout;
	public final CircleImageView avatarView;
	public final Group missedGroup;
	public final Group answeredGroup;
	public final ConstraintLayout rootLayout;
	public final ShimmerLayoutBinding footerBinding;
	public final TextView agentNameText;
	public final TextView propertyNameText;
	public final TextView propertyCountText;
	public final TextView projectTitleText;
	public final TextView dateTimeText;
	public final TextView durationText;
	public final TextView headerTitleText;

	public CallDetailsModel callDetails;
	public abstract void setCallDetails(CallDetailsModel callDetails);

}
