/*
 * Binds a project row. setProject stores a ProjectModel and raises bit 0x1, and invalidateAll
 * raises 0x2. executeBindings loads the logo into projectImage, sets the title and writes a
 * pluralized property count into descriptionText. Five view slots are mapped, and divider31 is
 * found by its id alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ProjectModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProjectItemBinding extends ProjectBinding {

  /**
   * All bits are set until the constructor's invalidateAll leaves only 0x2.
   */
  public long dirtyFlags = -1;

  public ProjectItemBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes projectImage, slot 3 descriptionText and slot 2 titleText; slot 4 holds the
    // divider and gets no field.
    super(bindingComponent, root, (CircleImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.projectImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.descriptionText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setProject(ProjectModel Project) {
    this.project = Project;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProjectModel project = this.project;
    String projectLogo = null;
    int projectPropertyCounts = 0;
    String projectTitle = null;
    String descriptionTextResourcesGetQuantityStringRPluralsPropertiesCountProject = null;

    // 0x3 matches either the project bit or full invalidation. With a null project the logo and
    // title stay null and the count stays 0.
    if ((dirtyFlags & 0x3L) != 0) {

        if (project != null) {
          // read project.logo
          projectLogo = project.getLogo();
          // read project.title
          projectTitle = project.getTitle();
          // read project.propertyCounts
          projectPropertyCounts = project.getPropertyCounts();
        }

        // read descriptionText.getResources()
        descriptionText.getResources()
            .getQuantityString(R.plurals.properties_count, projectPropertyCounts, projectPropertyCounts);
      // The count both selects the plural form for the current locale and fills the format
      // argument, so a count of 3 yields the "other" form with 3 inserted. A null project formats
      // 0.
      descriptionTextResourcesGetQuantityStringRPluralsPropertiesCountProject = descriptionText.getResources()
            .getQuantityString(R.plurals.properties_count, projectPropertyCounts, projectPropertyCounts);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The logo string goes to the app's ImageLoader for projectImage.
      app.click.ImageLoader.load(this.projectImage, projectLogo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextResourcesGetQuantityStringRPluralsPropertiesCountProject);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, projectTitle);
    }
  }

  /**
   * Declared after the constructors but initialised when the class loads, so it is ready before
   * any instance calls mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider31, 4);
  }
}
