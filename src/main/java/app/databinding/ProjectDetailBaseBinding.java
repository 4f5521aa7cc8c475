/*
 * Abstract binding base for a project detail screen. It holds the avatar, a ReadMoreTextView
 * description, a RecyclerView, three text views and three nested row bindings resolved from the
 * layout. It declares setProject for subclasses to bind a ProjectModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.models.ProjectModel;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

public abstract class ProjectDetailBaseBinding extends ViewDataBinding {

	public static final int BINDING_VERSION = 0;

	public ProjectDetailBaseBinding(
		Object bindingComponent,
		View root,
		IconRowBinding callOptions, 
		CircleImageView avatarView, 
		ConstraintLayout container, 
		EmptyRowBinding infoBinding, 
		ReadMoreTextView descriptionView, 
		RecyclerView itemList, 
		ShimmerBinding footerBinding, 
		TextView nameView, 
		TextView addressView, 
		TextView statusView
	) {
		// Unlike the other bases here, this reserves one local field slot, so ViewDataBinding can
		// track one observable field for the subclass.
		super(bindingComponent, root, 1);
		// Arguments are stored by position: callOptions becomes toolbarBinding, nameView becomes
		// titleView and addressView becomes countView.
		toolbarBinding = callOptions;
		this.avatarView = avatarView;
		this.container = container;
		this.infoBinding = infoBinding;
		this.descriptionView = descriptionView;
		this.itemList = itemList;
		this.footerBinding = footerBinding;
		this.titleView = nameView;
		this.countView = addressView;
		this.statusView = statusView;
	}

	public final IconRowBinding toolbarBinding;
	public final CircleImageView avatarView;
	public final ConstraintLayout container;
	public final EmptyRowBinding infoBinding;
	public final ReadMoreTextView descriptionView;
	public final RecyclerView itemList;
	public final ShimmerBinding footerBinding;
	public final TextView titleView;
	public final TextView countView;
	public final TextView statusView;

	public ProjectModel project;
	public abstract void setProject(ProjectModel project);

}
