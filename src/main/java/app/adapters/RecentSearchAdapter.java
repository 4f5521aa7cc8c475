/*
 * Lists recent search keywords in a RecyclerView using a single row layout. Each row shows its
 * keyword as the title. Each row also gets a click listener built from this adapter, the keyword
 * model and the code 3, so clicks are handled outside this class. The listener passed to the
 * constructor is only stored here.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.SearchKeywordModel;

import app.databinding.TitleBaseBinding;

import listeners.CallbackHandler;

import java.util.List;

public final class RecentSearchAdapter extends RecyclerView.Adapter {

    public final List<SearchKeywordModel> keywords;
    public CallbackHandler listener;

    /**
     * The raw List is stored as the typed keyword list without a check. An element that is not a
     * SearchKeywordModel fails only when onBindViewHolder reads it.
     */
    public RecentSearchAdapter(List keywords, CallbackHandler listener) {
        this.keywords = keywords;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TitleBaseBinding binding = ((TitleBaseBinding) BindingUtils.inflate(viewGroup, R.layout.recent_search_item, viewGroup, false, null));
        return new RecentSearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every position uses the same holder class, so the cast below holds for every row.
        SearchKeywordModel mdl = keywords.get(position);
        RecentSearchViewHolder recentSearchViewHolder = ((RecentSearchViewHolder) holder);
        recentSearchViewHolder.binding.setTitle(mdl.getSearchKeyword());
        recentSearchViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, mdl, 3));
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter. Its binding
     * gives onBindViewHolder the setTitle setter.
     */
    public final class RecentSearchViewHolder extends RecyclerView.ViewHolder {

        public final TitleBaseBinding binding;

        public RecentSearchViewHolder(@NonNull TitleBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
