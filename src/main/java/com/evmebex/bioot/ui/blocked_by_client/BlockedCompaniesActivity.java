/*
 * Lists a client's blocked agents through the paging library, from a client built on the stored
 * token. LivePagedListBuilder asks AgentsSourceFactory for an AgentsSource, which fetches pages
 * synchronously, and the observer passes each PagedList to the adapter. After a successful
 * unblock, ResponseCallback invalidates the current source. The builder then asks the factory for
 * a new source, which starts again at page 1 and delivers a fresh list, now without the unblocked
 * agent.
 */
package com.evmebex.bioot.ui.blocked_by_client;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import base.BaseActivity;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.BlockedAgentsResponse;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import app.action.ActionHandler;
import app.adapters.BlockedAgentsAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.DialogHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The agents a client blocked, page by page. Tapping an agent's unblock text asks first; an
 * unblocked agent leaves the list.
 */
public class BlockedCompaniesActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ApiService client;
    public BlockedAgentsAdapter adapter;
    /**
     * Kept as a field so ResponseCallback can reach the data source behind the current list.
     */
    public LiveData<PagedList<AgentModel>> agents;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_companies);
        client = RetrofitFactory.create(new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), this).create(ApiService.class);

        RecyclerView list = findViewById(R.id.recyclerView);
        TextView noResults = findViewById(R.id.noResults);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's actions go to an ActionHandler holding this activity with kind 0.
        adapter = new BlockedAgentsAdapter(this, new ActionHandler(this, 0));
        list.setAdapter(adapter);

        // Pages hold 10 agents.
        agents = new LivePagedListBuilder<>(new AgentsSourceFactory(client), 10).build();
        agents.observe(this, pagedList -> {
            // The no-results text shows when the first page came back empty, including when it
            // failed.
            noResults.setVisibility(pagedList.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.submitList(pagedList);
        });
    }

    /**
     * Ends an unblock request: on success the list is loaded again without the agent.
     */
    public static final class ResponseCallback implements Callback<Void> {
        public final BlockedCompaniesActivity activity;

        public ResponseCallback(BlockedCompaniesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            DialogHelper.dismissProgressDialog();
            // The value is null until the first list has been delivered, and then there is no
            // source to invalidate.
            if (response.isSuccessful() && activity.agents.getValue() != null) {
                // Invalidating makes the builder call create() again, so the list reloads from
                // page 1.
                activity.agents.getValue().getDataSource().invalidate();
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            DialogHelper.dismissProgressDialog();
            // On failure, the list stays as it was.
            new DialogHelper().showNoInternetToast(activity);
        }
    }

    /**
     * Pages of getBlockedAgents, from page 1; a page with no agents ends the list.
     */
    public static final class AgentsSource extends PageKeyedDataSource<Integer, AgentModel> {
        public final ApiService client;

        public AgentsSource(ApiService client) {
            this.client = client;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, AgentModel> callback) {
            List<AgentModel> page = load(1);
            // There is never a page before 1, so the previous key is null. The next key is 2
            // unless page 1 was empty; for example, an empty page 1 ends paging at once.
            callback.onResult(page, null, page.isEmpty() ? null : 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, AgentModel> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, AgentModel> callback) {
            List<AgentModel> page = load(params.key);
            // Example: key 3 with agents gives next key 4, and an empty page 3 gives null, which
            // stops further loads.
            callback.onResult(page, page.isEmpty() ? null : params.key + 1);
        }

        /**
         * Runs on the paging thread, so the request is made in place; a failed one reads as an
         * empty page.
         */
        private List<AgentModel> load(int page) {
            try {
                // execute() blocks until the reply arrives. An unsuccessful HTTP reply has a null
                // body, so it too becomes an empty page.
                BlockedAgentsResponse body = client.getBlockedAgents(page).execute().body();
                if (body != null && body.getResponse() != null && body.getResponse().getData() != null) {
                    return body.getResponse().getData();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An empty page doubles as the end-of-list signal in the callers above.
            return Collections.emptyList();
        }
    }

    /**
     * Gives the builder a new AgentsSource for each load and each reload, since an invalidated
     * source is not used again.
     */
    public static final class AgentsSourceFactory extends DataSource.Factory<Integer, AgentModel> {
        public final ApiService client;

        public AgentsSourceFactory(ApiService client) {
            this.client = client;
        }

        @NonNull
        @Override
        public DataSource<Integer, AgentModel> create() {
            return new AgentsSource(client);
        }
    }
}
