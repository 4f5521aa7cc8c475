/*
 * Signs up a fresh client through newClient, which must leave its token in the Token preferences.
 * That token is used to add properties 1 and 8 to the favourites with blocking calls before
 * FavoritesActivity opens, so its first load lists two. Removing one from the screen is then
 * checked against the server.
 */
package com.evmebex.bioot.favorites;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.project_profile.ProjectProfileTest.newClient;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PropertyAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {
    @Test
    public void listsTheFavouritesAndTakesOneOff() throws Exception {
        newClient("favourites");
        Application app = RuntimeEnvironment.getApplication();
        // The ApiService is built from the stored TokenData, so its requests act as the new
        // client.
        ApiService api = RetrofitFactory.create(new Gson().fromJson(app.getSharedPreferences("Token", 0).getString("Token", null), TokenData.class), app).create(ApiService.class);
        api.addToFavorite(1).execute();
        api.addToFavorite(8).execute();

        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.favoritesList);
        // A card takes most of the screen, so only the first row is laid out.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, list.getAdapter().getItemCount());

        ((PropertyAdapter.PropertyViewHolder) list.findViewHolderForAdapterPosition(0)).binding.favoriteToggle.performClick();
        // Tapping favoriteToggle on the first card takes that property off the favourites; once
        // the loading dialog closes, the server's first page of favourites holds one property.
        await(() -> !activity.loadingDialog.isShowing());
        assertEquals(1, api.getFavoriteProperties(1).execute().body().getResponse().getData().size());
    }
}
