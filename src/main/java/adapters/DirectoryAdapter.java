package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;

import java.util.ArrayList;

import models.FileEntry;
import tellarix.unicorn.filepicker.ui.FilePickerActivity;

/**
 * The path bar of the file picker: one entry per folder opened so far, the current one last. A tap
 * on an entry goes back to that folder.
 */
public final class DirectoryAdapter extends RecyclerView.Adapter<DirectoryAdapter.DirectoryViewHolder> {

    public interface OnDirClickListener {
        void onDirClicked(FileEntry directory);
    }

    public final FilePickerActivity activity;
    public final ArrayList<FileEntry> directories;
    public final OnDirClickListener listener;

    public DirectoryAdapter(FilePickerActivity activity, ArrayList<FileEntry> directories, OnDirClickListener listener) {
        this.activity = activity;
        this.directories = directories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DirectoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.unicorn_item_layout_directory_stack, parent, false);
        return new DirectoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DirectoryViewHolder holder, int position) {
        FileEntry directory = directories.get(position);
        holder.name.setText(directory.name);
        // The current folder is the last entry and is shown in the accent colour.
        holder.name.setTextColor(activity.getResources().getColor(position == getItemCount() - 1 ? R.color.unicorn_colorAccent : R.color.gray_2));
        holder.itemView.setOnClickListener(v -> listener.onDirClicked(directory));
    }

    @Override
    public int getItemCount() {
        return directories.size();
    }

    public static final class DirectoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public DirectoryViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_dir_name);
        }
    }
}
