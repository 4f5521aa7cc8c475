/*
 * Pages property cards into a RecyclerView through a PagedListAdapter diffed by
 * PropertyModel.DIFF_CALLBACK. Each bind passes the model, the saved language and the user type
 * into the card binding, then wires three taps. The photo frame goes to ClickDispatcher kind 2,
 * which logs and shares. The whole card goes to PropertyActionListener kind 0, which calls
 * favoriteHandler. The favorite toggle goes to PropertyItemClickListener, which calls
 * clickHandler.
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
import com.evmebex.bioot.models.FeatureModel;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;

import app.databinding.PropertyItemBindingBase;
import app.callback.PropertyCallback;
import app.click.ItemSelectionCallback;

import com.google.gson.Gson;

import java.util.Locale;

public final class PropertyAdapter extends PagedListAdapter<PropertyModel, RecyclerView.ViewHolder> {

     public Activity activity;
     public PropertyCallback favoriteHandler;
     public ItemSelectionCallback<PropertyModel> clickHandler;

    public PropertyAdapter(Activity activity, ItemSelectionCallback<PropertyModel> clickHandler, PropertyCallback favoriteHandler) {
        super(PropertyModel.DIFF_CALLBACK);
        this.activity = activity;
        this.favoriteHandler = favoriteHandler;
        this.clickHandler = clickHandler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PropertyItemBindingBase binding = (PropertyItemBindingBase) BindingUtils.inflate(parent, R.layout.property_card_item, parent, false, null);

        return new PropertyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PropertyViewHolder holder = (PropertyViewHolder) viewHolder;
        PropertyModel media = getItem(position);


        // Every PropertyModel bound here must have non-null features with non-null data, since the
        // loop reads them before anything is bound.
        for(FeatureModel featureModel : media.getFeatures().getData()){
            System.out.println("onBindViewHolder---- "+position+" "+featureModel.getIcon());
        }
        System.out.println("onBindViewHolder----**************");

        holder.binding.setProperty(media);
        // The price variable gets the language code saved under "Locale", falling back to the
        // device's default language, such as "en".
        holder.binding.setPrice(activity.getSharedPreferences(
                        "Preferences", Context.MODE_PRIVATE)
                        .getString("Locale", Locale.getDefault().getLanguage()));
        // Guests have no stored token; otherwise the stored user's type is shown
        holder.binding.setLocation(new Gson().fromJson(
                        activity.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null),
                        TokenData.class
                ) == null ? "guest" : new Gson().fromJson(
                                activity.getSharedPreferences("userModel", Context.MODE_PRIVATE)
                                        .getString("userModel", null),
                                    User.class
                        ).getType() );


        // All three listeners are replaced on every bind, and the position they capture is the one
        // at bind time.
        holder.binding.photoFrame.setOnClickListener(new ClickDispatcher(this, media, 2));
        holder.itemView.setOnClickListener(new PropertyActionListener(this, media, position, 0));

        holder.binding.favoriteToggle.setOnClickListener(new PropertyItemClickListener(this, media, position));
    }

    public static final class PropertyViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("StaticFieldLeak")
        public final PropertyItemBindingBase binding;
        public PropertyViewHolder(@NonNull PropertyItemBindingBase binding) {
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
        // position. onCreateViewHolder ignores the type.
        return position;
    }
}
