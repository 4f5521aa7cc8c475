/*
 * Declares a project row's circular image and two text views plus one project variable, which a
 * concrete subclass binds through setProject; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ProjectModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProjectBinding extends ViewDataBinding {
    // variables
    public ProjectModel project;

    public final CircleImageView projectImage;
    public final TextView titleText;
    public final TextView descriptionText;

    public ProjectBinding(Object bindingComponent, View root, CircleImageView projectImage, TextView titleText,
            TextView descriptionText) {
        super(bindingComponent, root, 0);
        this.projectImage = projectImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setProject(ProjectModel project);
}
