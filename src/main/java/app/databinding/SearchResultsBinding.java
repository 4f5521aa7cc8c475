/*
 * Binds a search query and a result count to a search screen. mapBindings fills an 18-slot array;
 * the constructor picks views from it, checks and wraps the no-results layout and the shimmer
 * include, then schedules the first pass. dirtyFlags uses bit 1 for the query, bit 2 for the count
 * and bit 4 for a full refresh. executeBindings reads and clears them under the lock, then writes
 * the query into the search field and a plural total string into the total text, each only when
 * its own bit or the full-refresh bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evmebex.bioot.R;

import java.util.function.Supplier;

import androidx.viewbinding.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchResultsBinding extends SearchBinding {
    /**
     * Slots 4 to 17 are found by view id. Slots 0 to 3 have no entry here and are filled from the
     * layout's binding tags.
     */
    public static final SparseIntArray searchViewIds = new SparseIntArray();

    /**
     * -1 sets all three bits, so hasPendingBindings returns true before the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        searchViewIds.put(
                R.id.noResults,
                4
        );
        searchViewIds.put(
                R.id.shimmer_layout,
                5
        );
        searchViewIds.put(
                R.id.toolbar,
                6
        );
        searchViewIds.put(
                R.id.constraint_layout_search,
                7
        );
        searchViewIds.put(
                R.id.imageView15,
                8
        );
        searchViewIds.put(
                R.id.imageView3,
                9
        );
        searchViewIds.put(
                R.id.floatingActionButton2,
                10
        );
        searchViewIds.put(
                R.id.nestedScrollView2,
                11
        );
        searchViewIds.put(
                R.id.textView67,
                12
        );
        searchViewIds.put(
                R.id.textViewSort,
                13
        );
        searchViewIds.put(
                R.id.textViewCardView,
                14
        );
        searchViewIds.put(
                R.id.textViewListView,
                15
        );
        searchViewIds.put(
                R.id.recyclerView,
                16
        );
        searchViewIds.put(
                R.id.viewPager,
                17
        );
    }

    public SearchResultsBinding(
            final DataBindingComponent dataBindingComponent,
            final View view) {
        // 18 slots, one more than the highest index in searchViewIds, which is 17.
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        view,
                        18,
                        null,
                        searchViewIds
                )
        );
    }

    private SearchResultsBinding(
            final DataBindingComponent dataBindingComponent,
            final View view,
            final Object[] searches) {
        // The slots line up with the superclass parameters in order. 2 is the root layout, 10 the
        // fab, 9 the header and 16 the list. 1 is the search field, 3 the total text, 14 and 15
        // the card and list labels, 13 the sort text and 17 the pager.
        super(
                dataBindingComponent,
                view,
                (ConstraintLayout) searches[2],
                (FloatingActionButton) searches[10],
                (TextView) searches[9],
                new Supplier<LinearLayoutHolder>() {
                    @Override
                    public LinearLayoutHolder get() {
                        // If the inflated view has no no-results layout, noResultsLayout becomes
                        // null and the check is skipped.
                        if (searches[4] != null) {
                            final View noResultsView = (View) searches[4];
                            // Both text views of the "no results" layout are required
                            final int[] ids = new int[]{
                                    R.id.textView127,
                                    R.id.textView128
                            };
                            // Each required child is looked up in turn. The first missing one
                            // stops construction with a NullPointerException that carries that
                            // id's resource name.
                            for (int i = 0; i < ids.length; i++) {
                                final View viewId = ViewBindings.findChildViewById(noResultsView, ids[i]);
                                if (viewId == null) {
                                    String name = noResultsView.getResources().getResourceName(ids[i]);
                                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                                }
                            }
                            return new LinearLayoutHolder(
                                    (LinearLayout) noResultsView,
                                    1
                            );
                        }
                        return null;
                    }
                }.get(),
                (RecyclerView) searches[16],
                (EditText) searches[1],
                searches[5] != null ? ShimmerBinding.bind((View) searches[5]) : null,
                (TextView) searches[3],
                (TextView) searches[14],
                (TextView) searches[15],
                (TextView) searches[13],
                (ViewPager2) searches[17]
        );
        // Clears the marker tags of the tagged views, the root and the two bound text views, once
        // their slots have been read.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) searches[0]).setTag(null);
        this.searchEditText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        view.setTag(
                R.id.dataBinding,
                this
        );
        // Sets only bit 4 and schedules the first pass, which writes the starting null query and a
        // count of 0 into the views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String szTotalAppeared = null;
        final long oldDirtyFlags;
        synchronized (this) {
            oldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String searchQuery = this.searchQuery;
        final int totalCount = this.totalCount;
        // Mask 6 means a count change or a full refresh. getQuantityString picks the plural form
        // for totalCount and formats the number into it; under English rules a count of 1 takes
        // the one form, while 0 or 5 take the other form.
        if ((oldDirtyFlags & 6L) != 0L) {
            this.totalText.getResources().getQuantityString(
                    R.plurals.total_appeared,
                    totalCount,
                    Integer.valueOf(totalCount)
            );
            szTotalAppeared = totalText.getResources()
                    .getQuantityString(
                            R.plurals.total_appeared,
                            totalCount,
                            Integer.valueOf(totalCount)
                    );
        }
        // Mask 5 means a query change or a full refresh. After only setTotalCount the flags are 2,
        // so 2 & 5 = 0 leaves the search field untouched while 2 & 6 = 2 updates the total.
        if ((oldDirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(
                    searchEditText,
                    searchQuery
            );
        }
        if ((oldDirtyFlags & 6L) != 0L) {
            // szTotalAppeared is non-null here because the same mask 6 filled it above.
            TextViewBindingAdapter.setText(
                    totalText,
                    szTotalAppeared
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits 1 and 2 with 4. Nothing is lost, because masks 5 and 6 both
            // include 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setSearchQuery(
            final String newSearchQuery) {
        this.searchQuery = newSearchQuery;
        synchronized (this) {
            // OR keeps other pending bits: setting the query and then the count before a pass
            // gives 1 | 2 = 3, which refreshes both views.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setTotalCount(
            final int newTotalCount) {
        this.totalCount = newTotalCount;
        synchronized (this) {
            // Bit 2 selects only the total text, so the search field keeps the user's cursor and
            // text.
            this.dirtyFlags = this.dirtyFlags | 2L;
        }
        notifyChange();
        super.requestRebind();
    }
}
