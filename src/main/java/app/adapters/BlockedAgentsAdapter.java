/*
 * Pages blocked agents into rows through a PagedListAdapter diffed by AgentModel.DIFF_CALLBACK.
 * Tapping a row's subtitle goes to ClickDispatcher kind 0, which asks for confirmation. On
 * confirm, AgentUnblockListener hands the agent's id to blockHandler. The constructor also builds
 * an ApiService from the token stored in preferences.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.TokenData;

import app.databinding.AgentItemBaseBinding;
import app.callback.IndexedTextCallback;
import app.api.ApiService;
import app.api.RetrofitFactory;
import com.google.gson.Gson;

public final class BlockedAgentsAdapter extends PagedListAdapter<AgentModel, RecyclerView.ViewHolder> {
    public IndexedTextCallback blockHandler;
    public Activity activity;
    public ApiService apiService;

    public BlockedAgentsAdapter(Activity activity, IndexedTextCallback blockHandler) {
        super(AgentModel.DIFF_CALLBACK);
        this.blockHandler=blockHandler;
        this.activity = activity;

        // Gson returns null when no token string is stored, so RetrofitFactory receives a null
        // token when no user is signed in.
        TokenData token = new Gson().fromJson(activity.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(token, this.activity).create(ApiService.class);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AgentItemBaseBinding binding = (AgentItemBaseBinding) BindingUtils.inflate(parent, R.layout.blocked_agents_item, parent, false, null);
        return new AgentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AgentViewHolder holder = (AgentViewHolder) viewHolder;
        AgentModel item = getItem(position);
        // The row's binding gets the agent, and a new subtitle listener captures this row's model
        // on every bind.
        holder.binding.setAgent(item);
        holder.binding.subtitle.setOnClickListener(new ClickDispatcher(this, item, 0));
    }

    public static final class AgentViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("StaticFieldLeak")
        public final AgentItemBaseBinding binding;

        public AgentViewHolder(@NonNull AgentItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }
}
