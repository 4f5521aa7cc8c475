/*
 * Binds a ProjectModel to a project detail screen, writing the logo, the title and a plural
 * property-count text. It also includes the call_options layout and drives the nested
 * toolbarBinding. setProject stores the model, sets bit 0x4 and schedules a rebind, and
 * invalidateAll sets 0x8 and invalidates the nested binding too. executeBindings copies and clears
 * the flags under the lock and writes its own three views when either bit is set. It then runs the
 * nested binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ImageLoader;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ProjectModel;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

public final class ProjectDetailBinding extends ProjectDetailBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray VIEWS_WITH_IDS;
    // 0x4: project changed, 0x8: full rebind requested
    public long mDirtyFlags = -1L;

    static {
        // This tells mapBindings that the root, layout index 0, includes call_options, whose
        // binding goes in slot 7 of the 14-slot array.
        INCLUDES.setIncludes(0, new String[]{"call_options"}, new int[]{7}, new int[]{R.layout.call_options});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id-only views fill slots 5, 6 and 8 to 13. Slots 1 to 4 are the tagged views and slot 0
        // is the MotionLayout root.
        VIEWS_WITH_IDS.put(R.id.shimmer_layout, 5);
        VIEWS_WITH_IDS.put(R.id.noResults, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar, 8);
        VIEWS_WITH_IDS.put(R.id.project_desc, 9);
        VIEWS_WITH_IDS.put(R.id.scrollView3, 10);
        VIEWS_WITH_IDS.put(R.id.textView44, 11);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 12);
        VIEWS_WITH_IDS.put(R.id.textViewSort, 13);
    }

    public ProjectDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProjectDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The no-results view stays null when the layout lacks slot 6, so its users must check for
        // null. The same holds for shimmer at slot 5.
        super(bindingComponent, root, (IconRowBinding) bindings[7], (CircleImageView) bindings[1], (ConstraintLayout) bindings[3],
                bindings[6] != null ? EmptyRowBinding.bind((View) bindings[6]) : null, (ReadMoreTextView) bindings[9], (RecyclerView) bindings[12],
                bindings[5] != null ? ShimmerBinding.bind((View) bindings[5]) : null, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[13]);
        NestedScrollView scrollView = (NestedScrollView) bindings[10];
        TextView textView44 = (TextView) bindings[11];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[8];
        // The nested binding is registered as contained only when present, so its rebind requests
        // are routed through this binding.
        ViewDataBinding binding = toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.avatarView.setTag(null);
        this.container.setTag(null);
        ((MotionLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // A full rebind here also redraws the nested call-options binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setProject(ProjectModel Project) {
        this.project = Project;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectModel project = this.project;
        // Mask 0xc tests 0x4 (new project) and 0x8 (full rebind); bits 0x1 and 0x2 play no part
        // here.
        long projectChanged = dirtyFlags & 0xcL;
        String javaLangStringProjectLogo = null;
        String project1Title;
        String resourcesGetQuantityStringPlurals;

        if (projectChanged != 0) {
            int project1PropertyCounts;
            // Example: a project with 5 properties gives the plural text for 5 with 5 formatted
            // in. A null project gives the zero form, a null title and a null logo.
            if (project != null) {
                javaLangStringProjectLogo = project.getLogo();
                project1Title = project.getTitle();
                project1PropertyCounts = project.getPropertyCounts();
            } else {
                project1Title = null;
                project1PropertyCounts = 0;
            }
            this.countView.getResources().getQuantityString(R.plurals.properties_count, project1PropertyCounts, project1PropertyCounts);
            resourcesGetQuantityStringPlurals = this.countView.getResources().getQuantityString(R.plurals.properties_count, project1PropertyCounts, project1PropertyCounts);
        } else {
            resourcesGetQuantityStringPlurals = null;
            project1Title = null;
        }
        if (projectChanged != 0) {
            ImageLoader.load(this.avatarView, javaLangStringProjectLogo);
            TextViewBindingAdapter.setText(this.titleView, project1Title);
            TextViewBindingAdapter.setText(this.countView, resourcesGetQuantityStringPlurals);
        }
        // This runs after this binding's own views on every pass, so the nested binding is brought
        // up to date even when no project bit is set.
        executeBindingsOn(toolbarBinding);
    }
}
