/*
 * Collects the search screen's views from fragment_search when inflate runs: the input with its
 * buttons, the history list with its group, and two nested bindings. content wraps the
 * contentSection view in a SectionBinding, and noHistory binds the noHistory view as an
 * EmptyRowBinding. Callers reach those sub-layouts through their own bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;

import app.layouts.SectionBinding;

/**
 * View binding of fragment_search: the search field with its search and filter buttons, the
 * content section, and the search history with its empty state.
 */
public final class FragmentSearchBinding {
    public final ConstraintLayout root;
    public final EditText searchInput;
    public final ImageView searchButton;
    public final TextView filterButton;
    public final TextView askExpertButton;
    public final TextView clearHistory;
    public final RecyclerView historyList;
    public final Group historyGroup;
    public final SectionBinding content;
    public final EmptyRowBinding noHistory;

    /**
     * Uses findViewById on the root, which also checks the root itself. Each lookup happens only
     * once, here.
     */
    private FragmentSearchBinding(ConstraintLayout root) {
        this.root = root;
        searchInput = root.findViewById(R.id.searchInput);
        searchButton = root.findViewById(R.id.searchButton);
        filterButton = root.findViewById(R.id.filterButton);
        askExpertButton = root.findViewById(R.id.askExpertButton);
        clearHistory = root.findViewById(R.id.clearHistory);
        historyList = root.findViewById(R.id.historyList);
        historyGroup = root.findViewById(R.id.historyGroup);
        content = new SectionBinding(root.findViewById(R.id.contentSection));
        noHistory = EmptyRowBinding.bind(root.findViewById(R.id.noHistory));
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Layout params are generated from parent, but attachToRoot is false, so the caller adds
        // the returned root to the view tree.
        return new FragmentSearchBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_search, parent, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
