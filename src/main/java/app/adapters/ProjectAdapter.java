/*
 * Shows paged projects, diffed through ProjectModel.DIFF_CALLBACK. Tapping a row sends this
 * adapter and the project to ItemClickListener with code 4, which opens ProjectProfile from the
 * activity kept here.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.models.ProjectModel;

import app.databinding.ProjectBinding;

public final class ProjectAdapter extends PagedListAdapter<ProjectModel, RecyclerView.ViewHolder> {
    public Activity activity;

    public ProjectAdapter(Activity equipmentsActivity) {
        super(ProjectModel.DIFF_CALLBACK);
        activity = equipmentsActivity;
    }

    public static final class ProjectViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("StaticFieldLeak")

        public final ProjectBinding binding;

        public ProjectViewHolder(ProjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProjectBinding binding = (ProjectBinding) BindingUtils.inflate(viewGroup, com.evmebex.bioot.R.layout.project_dev_listing_item, viewGroup, false, null);
        return new ProjectViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProjectViewHolder holder = (ProjectViewHolder) viewHolder;
        // getItem can be null for an unloaded placeholder, and that null would be bound and passed
        // to the click listener.
        ProjectModel project = getItem(position);
        holder.binding.setProject(project);
        holder.itemView.setOnClickListener(new ItemClickListener(this, project, 4));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so no holder is recycled between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
