/*
 * Feeds a RecyclerView one image row per AdvertisingModel, from a list the constructor keeps by
 * reference, so the adapter must be notified after the caller changes that list. Each row inflates
 * the properties_home_page_item layout into an ImageViewBinding and loads the model's photo into
 * it. Taps go to a MultiActionClickListener with kind 4, which receives this adapter and the
 * tapped model.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AdvertisingModel;

import app.databinding.ImageViewBinding;
import app.click.ImageLoader;
import app.home.ServiceCallback;

import java.util.List;

public final class AdvertisingAdapter extends RecyclerView.Adapter<AdvertisingAdapter.AdvertisingViewHolder> {
    public final List<AdvertisingModel> items;
    public ServiceCallback listener;

    @NonNull
    @Override
    public AdvertisingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageViewBinding binding = (ImageViewBinding) BindingUtils.inflate(parent, R.layout.properties_home_page_item, parent, false, null);

        return new AdvertisingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertisingViewHolder holder, int position) {
        AdvertisingModel property = items.get(position);
        // The photo is loaded into the row's image view.
        ImageLoader.load(holder.binding.image, property.getPhoto());
        System.out.println("image----- "+position+" "+property.getPhoto());

        // A new listener is set on every bind, so a recycled row never keeps the previous item's
        // model.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, property, 4));
    }

    public AdvertisingAdapter(List<AdvertisingModel> properties, ServiceCallback listener) {
        this.items = properties;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class AdvertisingViewHolder extends RecyclerView.ViewHolder {
        public final ImageViewBinding binding;

        public AdvertisingViewHolder(@NonNull ImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
