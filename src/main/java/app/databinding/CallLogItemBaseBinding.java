/*
 * Abstract binding base for a call-log row. It keeps the avatar, the call-type icon and three text
 * views, and declares setters for a caller role string and a CallLogModel that subclasses such as
 * CallLogItemBindingImpl2 turn into view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.CallLogModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallLogItemBaseBinding extends ViewDataBinding {

	public CallLogItemBaseBinding(
		Object bindingComponent,
		View root,
		CircleImageView avatarView, 
		ImageView callTypeIcon, 
		TextView dateView, 
		TextView titleView, 
		TextView nameView
	) {
		super(bindingComponent, root, 0);
		this.avatarView = avatarView;
		this.callTypeIcon = callTypeIcon;
		this.dateView = dateView;
		this.titleView = titleView;
		this.nameView = nameView;
	}

	public final CircleImageView avatarView;
	public final ImageView callTypeIcon;
	public final TextView dateView;
	public final TextView titleView;
	public final TextView nameView;

	/**
	 * CallLogItemBindingImpl2 compares this role with "Client" to choose which party's data fills
	 * the avatar and title.
	 */
	public String callerRole;

	public CallLogModel callLog;
	public abstract void setCallerRole(String Role);

	public abstract void setCallLog(CallLogModel callLog);

}
