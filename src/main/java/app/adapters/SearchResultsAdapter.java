/*
 * Shows property search results as cards, with list updates diffed by ListAdapter through
 * PropertyModel.DIFF_CALLBACK. Each bind reads three shared-preference stores: the language code
 * passed to setPrice, the token that decides whether the viewer is a guest, and the user model
 * whose type is shown otherwise. The card, its photo frame and its favourite toggle each get their
 * own click listener built with this adapter and the property. The constructor builds an API
 * service from the stored token.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;

import app.databinding.PropertyItemBindingBase;

import app.callback.PropertyCallback;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.google.gson.Gson;

import java.util.Locale;

import androidx.recyclerview.widget.ListAdapter;

public final class SearchResultsAdapter extends ListAdapter<PropertyModel, RecyclerView.ViewHolder> {

    public PropertyCallback listener;
    public Activity activity;
    public ApiService apiService;

    public SearchResultsAdapter(Activity activity, PropertyCallback listener) {
        // getItem reads from the list currently held by ListAdapter, which is replaced through its
        // inherited submitList and diffed with this callback.
        super(PropertyModel.DIFF_CALLBACK);
        this.activity = activity;
        this.listener = listener;
        TokenData token = new Gson().fromJson(activity.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(token, this.activity).create(ApiService.class);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PropertyItemBindingBase binding = (PropertyItemBindingBase) BindingUtils.inflate(viewGroup, R.layout.property_card, viewGroup, false, null);
        return new PropertyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PropertyViewHolder propertyViewHolder = ((PropertyViewHolder) holder);
        PropertyModel property = getItem(position);


        // When no "Locale" preference is stored, the device's language code is used, for example
        // "en".
        String currency = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage());
        propertyViewHolder.binding.setPrice(currency);

        propertyViewHolder.binding.setProperty(property);

        // without a stored token the user is treated as a guest
        TokenData tokenData = new Gson().fromJson(activity.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        // Gson returns null for a missing "Token" string, so an absent token shows "guest". When a
        // token is present, the stored user model's type is shown.
        String location = tokenData == null ? "guest" : new Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType();
        propertyViewHolder.binding.setLocation(location);

        System
                .out
                .println("onBindViewHolder---- " + position + " " + property.getId() + " " + property.getName());
        // The card listener also captures the position as it is at bind time, alongside the code
        // 1. The photo frame uses code 1 and the favourite toggle code 5, each with its own
        // listener class.
        propertyViewHolder.itemView.setOnClickListener(new PropertyActionListener(this, property, position, 1));
        propertyViewHolder.binding.photoFrame.setOnClickListener(new ViewClickListener(this, property, 1));
        propertyViewHolder.binding.favoriteToggle.setOnClickListener(new MultiActionClickListener(this, property, 5));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it belongs to the row slot rather than to a property.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are never reused
        // between positions. onCreateViewHolder ignores the type, so each row still inflates the
        // same card.
        return position;
    }

    public static final class PropertyViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("StaticFieldLeak")
        public final PropertyItemBindingBase binding;

        public PropertyViewHolder(@NonNull PropertyItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
