/*
 * Feeds the file picker's list from the activity's files list, which the adapter reads but never
 * fills. shownFiles is what the rows read: it starts as files itself, and searchFilter swaps it
 * for a list of name matches. Folders and files get different view types and layouts. A file row
 * shows its radio button only when the activity's breadcrumbs hold its path. Taps go to the
 * listener, and a file tap then rebinds every row so the radio buttons follow the new selection.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import models.FileEntry;
import tellarix.unicorn.filepicker.ui.FilePickerActivity;

/**
 * The files and folders of the folder open in the file picker, folders first. A folder tap opens
 * it; a file tap selects or unselects it. searchFilter narrows the rows to names containing the
 * typed text.
 */
public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

    /**
     * onClicked receives folder rows and onFileSelected receives file rows; the adapter decides
     * which by isDirectory.
     */
    public interface OnFileClickListener {
        void onClicked(FileEntry directory);

        void onFileSelected(FileEntry file);
    }

    public final FilePickerActivity activity;
    /** The activity's list, refilled in place for each folder. */
    public final ArrayList<FileEntry> files;
    /** The rows shown: files itself, or the matches of the last search. */
    public ArrayList<FileEntry> shownFiles;
    public final OnFileClickListener listener;

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread, so
     * only publishResults touches shownFiles.
     */
    public final Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<FileEntry> matches = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                // An empty query hands back files itself, not a copy, so later refills of files
                // show without searching again.
                matches = files;
            } else {
                // Only the query is trimmed; e.g. "  Doc " becomes "doc" and matches "mydoc.txt".
                // A query of only spaces trims to "", which every name contains, so all entries
                // match in a new list.
                String pattern = constraint.toString().toLowerCase().trim();
                for (FileEntry entry : files) {
                    if (entry.name.toLowerCase().contains(pattern)) {
                        matches.add(entry);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // results.values always holds the ArrayList built in performFiltering.
            shownFiles = (ArrayList<FileEntry>) results.values;
            notifyDataSetChanged();
        }
    };

    public FileListAdapter(FilePickerActivity activity, ArrayList<FileEntry> files, OnFileClickListener listener) {
        this.activity = activity;
        this.files = files;
        this.shownFiles = files;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks a folder and 2 a file; onCreateViewHolder picks the layout by these same
        // numbers.
        return shownFiles.get(position).isDirectory ? 1 : 2;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.unicorn_item_layout_directory : R.layout.unicorn_item_layout_files;
        View view = LayoutInflater.from(activity).inflate(layout, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        FileEntry entry = shownFiles.get(position);
        holder.name.setText(entry.name);
        holder.date.setText(DateFormat.getDateInstance().format(new Date(entry.lastModified)));
        if (entry.isDirectory) {
            holder.count.setText(String.valueOf(entry.childCount));
        } else {
            // The selected paths are kept by the activity.
            holder.selected.setVisibility(activity.breadcrumbs.contains(entry.path) ? View.VISIBLE : View.GONE);
            holder.selected.setChecked(activity.breadcrumbs.contains(entry.path));
        }
        holder.itemView.setOnClickListener(v -> {
            if (entry.isDirectory) {
                listener.onClicked(entry);
            } else {
                listener.onFileSelected(entry);
                // The listener may change the activity's selection, so all rows rebind to show the
                // radio buttons again.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownFiles.size();
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView date;
        public final TextView count;
        public final RadioButton selected;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            date = itemView.findViewById(R.id.tv_date);
            count = itemView.findViewById(R.id.tv_num_files);
            // onBindViewHolder sets count only on folder rows and selected only on file rows.
            selected = itemView.findViewById(R.id.rg_selected);
        }
    }
}
