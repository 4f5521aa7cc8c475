/*
 * Maps a search screen layout of twelve slots into the fields of its base binding. Two slots hold
 * included rows that are bound through their own bind methods, and the others are views cast by
 * slot index. No variables are bound: invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evmebex.bioot.R;

public final class SearchFragmentBinding  extends SearchListBindingBase  {
    public static final SparseIntArray ID_MAP;
    public long flags;



    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Indices 0 and 1 are LinearLayouts found by tag; indices 2 through 11 come from ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, SearchFragmentBinding.ID_MAP));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included row missing from the layout is passed on as null instead of failing, but
        // EmptyRowBinding.bind still throws if slot 2 exists without both of its text views.
        super(bindingComponent, root,
                bindings[2] != null ? EmptyRowBinding.bind((View) bindings[2]) : null,
                (RecyclerView) bindings[11],
                (EditText) bindings[7],
                bindings[3] != null ? ShimmerLayoutBinding.bind((View) bindings[3]) : null,
                (TextView) bindings[9]);
        // Views mapped by ID that the binding does not expose as fields
        ConstraintLayout constraintLayoutSearch = (ConstraintLayout) bindings[5];
        ImageView imageView15 = (ImageView) bindings[6];
        ImageView imageView3 = (ImageView) bindings[8];
        TextView projectsCount = (TextView) bindings[10];
        AppBarLayout toolbar = (AppBarLayout) bindings[4];
        this.flags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets it be fetched back from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor ends
            // with invalidateAll.
            if (this.flags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.flags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, a rebind only resets the dirty bits.
        synchronized (this) {
            this.flags = 0L;
        }
    }

    static {
        (ID_MAP = new SparseIntArray()).put(R.id.noResults, 2);
        // Together with the first put, these entries fix each ID's slot index; the constructor's
        // casts depend on them, so an index changed here must change there too, or a cast throws
        // or the wrong view lands in a field.
        SearchFragmentBinding.ID_MAP.put(R.id.shimmer_layout, 3);
        SearchFragmentBinding.ID_MAP.put(R.id.toolbar, 4);
        SearchFragmentBinding.ID_MAP.put(R.id.constraint_layout_search, 5);
        SearchFragmentBinding.ID_MAP.put(R.id.imageView15, 6);
        SearchFragmentBinding.ID_MAP.put(R.id.search, 7);
        SearchFragmentBinding.ID_MAP.put(R.id.imageView3, 8);
        SearchFragmentBinding.ID_MAP.put(R.id.textView44, 9);
        SearchFragmentBinding.ID_MAP.put(R.id.projectsCount, 10);
        SearchFragmentBinding.ID_MAP.put(R.id.recyclerView, 11);
    }
}
