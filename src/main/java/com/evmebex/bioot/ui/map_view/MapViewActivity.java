package com.evmebex.bioot.ui.map_view;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.NominatimResponse;
import com.evmebex.bioot.models.PropertiesInProjectResponse;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import org.osmdroid.config.Configuration;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapters.PropertyCardAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.DialogHelper;
import app.click.DispatchClickListener;
import app.databinding.MapLayoutHolder;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The results of a search (extras "searchKeyword" and "filter") on a map: a marker per property,
 * their cards below, and the place of the first result as the title. The button centres the map on
 * that result again.
 */
public class MapViewActivity extends BaseActivity {
    public MapLayoutHolder binding;
    public ApiService apiService;
    /** Where the map is centred: the first result with a location. */
    public GeoPoint geoPoint;
    /** The results of the pages asked so far. */
    public final ArrayList<PropertyModel> properties = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this));
        setContentView(R.layout.activity_map_view);
        binding = new MapLayoutHolder(findViewById(R.id.mapRoot), findViewById(R.id.recenterButton), findViewById(R.id.mapView), findViewById(R.id.propertyCards));
        binding.map.setMultiTouchControls(true);
        binding.map.getController().setZoom(12.0);
        binding.fab.setOnClickListener(new DispatchClickListener(this, 11));

        TokenData tokenData = new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(tokenData, getApplicationContext()).create(ApiService.class);
        search(1);
    }

    /** Asks for one page of the search's results. */
    public void search(int page) {
        HashMap<String, Object> filter = (HashMap<String, Object>) getIntent().getSerializableExtra("filter");
        apiService.searchProperties(getIntent().getStringExtra("searchKeyword"), null, filter, page, 0).enqueue(new ResultsCallback(this, page));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    /**
     * Gathers the results page by page; once all are in, puts them on the map and in the card
     * list, centres the map on the first one with a location, and asks for the name of that place.
     */
    public static final class ResultsCallback implements Callback<PropertiesInProjectResponse> {
        public final MapViewActivity activity;
        public final int page;

        public ResultsCallback(MapViewActivity activity, int page) {
            this.activity = activity;
            this.page = page;
        }

        @Override
        public void onResponse(Call<PropertiesInProjectResponse> call, Response<PropertiesInProjectResponse> response) {
            if (response.body() == null) {
                return;
            }
            List<PropertyModel> data = response.body().getResponse().getData();
            ArrayList<PropertyModel> properties = activity.properties;
            properties.addAll(data);
            // Another page while the total is not reached; an empty page ends the search.
            if (!data.isEmpty() && properties.size() < response.body().getResponse().getMeta().getPagination().getTotal()) {
                activity.search(page + 1);
                return;
            }
            for (PropertyModel property : properties) {
                if (property.getLat() == null || property.getLng() == null) {
                    continue;
                }
                GeoPoint point = new GeoPoint(property.getLat(), property.getLng());
                Marker marker = new Marker(activity.binding.map);
                marker.setPosition(point);
                marker.setTitle(property.getName());
                activity.binding.map.getOverlays().add(marker);
                if (activity.geoPoint == null) {
                    activity.geoPoint = point;
                }
            }
            activity.binding.list.setAdapter(new PropertyCardAdapter(activity, properties));
            if (activity.geoPoint != null) {
                activity.binding.map.getController().setCenter(activity.geoPoint);
                activity.apiService.reverseGeocode("json", String.valueOf(activity.geoPoint.getLatitude()), String.valueOf(activity.geoPoint.getLongitude())).enqueue(new PlaceCallback(activity));
            }
        }

        @Override
        public void onFailure(Call<PropertiesInProjectResponse> call, Throwable t) {
            new DialogHelper().showNoInternetToast(activity);
        }
    }

    /**
     * Shows the name of the place the map is centred on as the screen's title.
     */
    public static final class PlaceCallback implements Callback<NominatimResponse> {
        public final MapViewActivity activity;

        public PlaceCallback(MapViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<NominatimResponse> call, Response<NominatimResponse> response) {
            if (response.body() != null) {
                activity.setTitle(response.body().getDisplayName());
            }
        }

        @Override
        public void onFailure(Call<NominatimResponse> call, Throwable t) {
        }
    }
}
