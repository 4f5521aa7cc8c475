/*
 * Shows the user's favourite properties in pages of ten. The stored token builds an authenticated
 * ApiService, which every FavoritesSource made by the factory uses to load pages. LiveData from
 * LivePagedListBuilder delivers each new list to the adapter and shows or hides the empty view.
 * Tapping a row opens PropertyViewActivity with the property and its position. The favourite
 * toggle goes through ScreenCallback, and FavoriteCallback closes the loading dialog once the
 * server answers.
 */
package com.evmebex.bioot.favorites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PropertyAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.callbacks.ScreenCallback;
import app.click.DialogHelper;
import base.BaseActivity;
import ui.sheet.LoadingDialog;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's favourite properties. A row opens the property; its favourite toggle (through
 * ScreenCallback) sends the change behind the loading dialog.
 */
public class FavoritesActivity extends BaseActivity {

    public ApiService apiService;
    public PropertyAdapter adapter;
    /**
     * Public so FavoriteCallback can dismiss it.
     */
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        // Read from the "Token" file that LoginActivity.saveUser writes. With nothing stored, Gson
        // returns a null token.
        TokenData token = new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(token, getApplicationContext()).create(ApiService.class);
        loadingDialog = new LoadingDialog(this);
        // Not cancellable, so Back cannot dismiss it while a toggle is pending; only
        // FavoriteCallback closes it.
        loadingDialog.setCancelable(false);

        RecyclerView list = findViewById(R.id.favoritesList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The row's position travels with the property to the opened screen.
        adapter = new PropertyAdapter(this, new ScreenCallback(this, 0), (property, position) -> {
            Intent intent = new Intent(getApplicationContext(), PropertyViewActivity.class);
            intent.putExtra("property", property);
            intent.putExtra("position", position);
            startActivity(intent);
        });
        list.setAdapter(adapter);

        // A factory is required because a paged DataSource can be invalidated; each reload then
        // gets a fresh FavoritesSource over the same service.
        DataSource.Factory<Integer, PropertyModel> factory = new DataSource.Factory<Integer, PropertyModel>() {
            @Override
            public DataSource<Integer, PropertyModel> create() {
                return new FavoritesSource(apiService);
            }
        };
        // With placeholders off, the list holds only loaded items, so its size is what has
        // arrived. By default the first load asks for three pages' worth, that is 30.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build();
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        new LivePagedListBuilder<>(factory, config).build().observe(this, favorites -> {
            // The first page is in the list when it arrives; none shows the empty row.
            findViewById(R.id.noResults).setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.submitList(favorites);
        });
    }

    /**
     * Answer to a favourite toggle: the loading dialog goes; a transport failure shows the
     * no-internet toast.
     */
    public static final class FavoriteCallback implements Callback<Void> {
        public final FavoritesActivity activity;

        public FavoriteCallback(FavoritesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Dismissed on any HTTP answer, success or error; an error shows nothing more.
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            activity.loadingDialog.dismiss();
            // The application context is used for the toast, so it does not depend on this
            // activity still being alive.
            new DialogHelper().showNoInternetToast(activity.getApplicationContext());
        }
    }
}
