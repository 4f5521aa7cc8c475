/*
 * Binds property cards for a map list. The constructor builds an ApiService from the token stored
 * as JSON in "Token" preferences and keeps it in a public field. Each bind sets the property, a
 * language code and the viewer's role. It also wires three click targets: the card container goes
 * to ActionClickListener code 1, the whole row to ViewClickListener code 0, which opens
 * PropertyViewActivity, and the favorite toggle to MultiActionClickListener code 3.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.databinding.PropertyBaseBinding;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter showing property cards
 */
public final class PropertyCardAdapter
        extends RecyclerView.Adapter<PropertyCardAdapter.PropertyCardViewHolder> {
    //region Variables
    public ApiService apiService;

    public Activity activity;
    public ArrayList<PropertyModel> properties;
    //endregion

    public PropertyCardAdapter(Activity equipmentsActivity, ArrayList<PropertyModel> details) {
        activity = equipmentsActivity;
        properties = details;
        SharedPreferences mPrefs = activity.getSharedPreferences("Token", Context.MODE_PRIVATE);
        // Get the stored token
        String json = mPrefs.getString("Token", null);
        com.google.gson.Gson _jsonParser = new com.google.gson.Gson();
        // Gson returns null for a missing token string, so RetrofitFactory may receive a null
        // TokenData.
        TokenData t = _jsonParser.fromJson(json, TokenData.class);
        apiService = RetrofitFactory.create(t, activity).create(ApiService.class);
    }

    @Override
    public void onBindViewHolder(PropertyCardViewHolder holder, int position) {
        PropertyModel property = properties.get(position);
        // set property object to layout
        holder.binding.setProperty(property);

        SharedPreferences preferences = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // The title holds a language code: the one saved under "Locale", or else the device
        // language, such as "en".
        holder.binding.setTitle(preferences.getString("Locale", Locale.getDefault().getLanguage()));
        // The subtitle is "guest" when no token JSON is stored; otherwise it is the type field of
        // the user JSON in "userModel" preferences, such as "Client".
        holder.binding.setSubtitle(new com.google.gson.Gson().fromJson(activity.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class) == null ? "guest" : new com.google.gson.Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType());
        holder.binding.container.setOnClickListener(new ActionClickListener(this, property, 1));
        holder.itemView.setOnClickListener(new ViewClickListener(this, property, 0));
        holder.binding.favoriteToggle.setOnClickListener(new MultiActionClickListener(this, property, 3));
    }

    @Override
    public PropertyCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PropertyBaseBinding binding = (PropertyBaseBinding) BindingUtils.inflate(parent, R.layout.property_card_map_item, parent, false, null);
        return new PropertyCardViewHolder(binding);

    }

    //region View Holders and Overrides
    @Override
    public int getItemCount() {
        return properties.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so each row gets its own holder and none are recycled.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static final class PropertyCardViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("StaticFieldLeak")

        public final PropertyBaseBinding binding;

        public PropertyCardViewHolder(PropertyBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    //endregion

}
