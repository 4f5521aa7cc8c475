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

import adapters.TextBindingAdapter;
import app.click.ImageLoader;
import layouts.NoResultsBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ProjectModel;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Binds a ProjectModel to the project header and passes work on to the included call_options
 * binding. Dirty bits: 0x4 is the project, 0x8 is a full rebind.
 */
public final class ProjectDetailBinding extends ProjectDetailBaseBinding {
    /**
     * Slot 7 of the 14-slot binding array holds the included call_options layout, under the root
     * at slot 0. Every slot index here and in VIEWS_WITH_IDS must be unique and below 14.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray VIEWS_WITH_IDS;
    // 0x4: project changed, 0x8: full rebind requested
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"call_options"}, new int[]{7}, new int[]{R.layout.call_options});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.ViewIdResources.shimmer_layout, 5);
        VIEWS_WITH_IDS.put(R.ViewIdResources.noResults, 6);
        VIEWS_WITH_IDS.put(R.ViewIdResources.toolbar, 8);
        VIEWS_WITH_IDS.put(R.ViewIdResources.project_desc, 9);
        VIEWS_WITH_IDS.put(R.ViewIdResources.scrollView3, 10);
        VIEWS_WITH_IDS.put(R.ViewIdResources.textView44, 11);
        VIEWS_WITH_IDS.put(R.ViewIdResources.recyclerView, 12);
        VIEWS_WITH_IDS.put(R.ViewIdResources.textViewSort, 13);
    }

    public ProjectDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 14 must match the size given to INCLUDES. The array is indexed by slot, not by view
        // id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS);
        CallOptionsBinding oldtoolbarBinding = (CallOptionsBinding) bindings[7];
        CircleImageView logoView = (CircleImageView) bindings[1];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
        // This stays null when the layout lacks slot 6, so users of noResults must check for null.
        // The same holds for shimmer at slot 5.
        NoResultsBinding noResults = bindings[6] != null ? NoResultsBinding.bind((View) bindings[6]) : null;
        ReadMoreTextView projectDesc = (ReadMoreTextView) bindings[9];
        RecyclerView recyclerView = (RecyclerView) bindings[12];
        NestedScrollView scrollView = (NestedScrollView) bindings[10];
        ShimmerBinding shimmer = bindings[5] != null ? ShimmerBinding.bind((View) bindings[5]) : null;
        TextView title = (TextView) bindings[2];
        TextView textView44 = (TextView) bindings[11];
        TextView count = (TextView) bindings[4];
        TextView sortText = (TextView) bindings[13];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[8];
        super(bindingComponent, root, oldtoolbarBinding, logoView, headerLayout, noResults, projectDesc, recyclerView,
                shimmer, title, count, sortText);
        ViewDataBinding binding = toolbarBinding;
        // This is only set when the included call_options binding exists.
        if (binding != null) {
            binding.B = this;
        }
        this.avatarView.setTag(null);
        this.container.setTag(null);
        ((MotionLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        // Storing the binding on the root lets it be found again from that view.
        root.setTag(R.ViewIdResources.dataBinding, this);
        // The constructor starts with every view marked for binding.
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            // This overwrites rather than ORs. A pending 0x4 bit is not needed, because the pass
            // masks 0x8 and 0x4 together with 0xc.
            mDirtyFlags = 0x8L;
        }
        // The included binding is reset along with this one.
        toolbarBinding.k();
        o();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (toolbarBinding.i()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setProject(ProjectModel Project) {
        // The field is set before the bit is raised, so a pass that sees 0x4 reads this project.
        this.project = Project;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        c();
        o();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. Bits raised by another thread after this
        // point stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectModel project = this.project;
        // 0xc covers both 0x4 and 0x8, so a full rebind also refreshes the project views.
        long projectChanged = dirtyFlags & 0xcL;
        String javaLangStringProjectLogo = null;
        String project1Title;
        String resourcesGetQuantityStringPlurals;

        if (projectChanged != 0) {
            int project1PropertyCounts;
            if (project != null) {
                javaLangStringProjectLogo = project.getLogo();
                project1Title = project.getTitle();
                project1PropertyCounts = project.getPropertyCounts();
            } else {
                // A null project binds a null logo and title and a count of 0.
                project1Title = null;
                project1PropertyCounts = 0;
            }
            this.countView.getResources().getQuantityString(R.plurals.properties_count, project1PropertyCounts, project1PropertyCounts);
            // The plural form is chosen and filled from the same count. With 3 properties, the
            // form for 3 is used and 3 is substituted.
            resourcesGetQuantityStringPlurals = this.countView.getResources().getQuantityString(R.plurals.properties_count, project1PropertyCounts, project1PropertyCounts);
        } else {
            resourcesGetQuantityStringPlurals = null;
            project1Title = null;
        }
        if (projectChanged != 0) {
            ImageLoader.load(this.avatarView, javaLangStringProjectLogo);
            TextBindingAdapter.setText(this.titleView, project1Title);
            TextBindingAdapter.setText(this.countView, resourcesGetQuantityStringPlurals);
        }
        // This runs on every pass, whatever bits were set.
        toolbarBinding.f();
    }
}
