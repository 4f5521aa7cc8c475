package com.evmebex.bioot.ui.property_view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.adapters.FacilityAdapter;
import app.adapters.FeatureAdapter;
import app.adapters.ItemClickListener;
import app.adapters.PropertyMediaAdapter;
import app.adapters.ViewClickListener;
import app.adapters.ViewsAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.chat.listeners.ConfirmClickListener;
import app.click.ButtonClickListener;
import app.click.DialogHelper;
import app.databinding.PropertyDetailsBinding;
import base.BaseActivity;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatInAgentData;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.RandomAgentResponse;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the property from the "property" extra: its media, features, facilities, views and
 * description. A client can toggle it as favourite and ask for an agent; the developer opens from
 * here. On finishing, the result carries the favourite state and the "position" extra back.
 */
public class PropertyViewActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;
    public PropertyDetailsBinding binding;
    public PropertyModel property;
    public ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_property_view, null, false);
        setContentView(binding.getRoot());
        property = getIntent().getParcelableExtra("property");
        TokenData token = new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(token, getApplicationContext()).create(ApiService.class);

        // The binding takes the locale for the prices and the user type, which shows the
        // favourite toggle only to a client.
        binding.setPropertyId(getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage()));
        binding.setPropertyName(token == null ? "guest" : new Gson().fromJson(getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType());
        binding.setProperty(property);
        binding.description.setHtml(property.getDescription());

        // The gallery opens with a shared-element transition from the pager, under this name.
        ViewCompat.setTransitionName(binding.pager, "property_media");
        binding.pager.setAdapter(new PropertyMediaAdapter(property.getAttachments(), new ActivityHolder(this)));
        binding.imagesList.setAdapter(new FeatureAdapter(property.getFeatures().getData()));
        binding.projectsList.setAdapter(new FacilityAdapter(property.getProject().getData().getFacilities().getData()));
        binding.unitsList.setAdapter(new ViewsAdapter(property.getViews().getData()));

        binding.favorite.setOnClickListener(new ItemClickListener(this, apiService, 8));
        binding.callOptions.topIcon.setOnClickListener(new ViewClickListener(this, apiService, 7));
        binding.avatar.setOnClickListener(new ButtonClickListener(this, 15));
    }

    @Override
    public void finish() {
        // Read by the list that opened this screen for result, to update its row.
        Intent result = new Intent();
        result.putExtra("favStatus", property.getIsFavorite().intValue());
        result.putExtra("position", getIntent().getIntExtra("position", -1));
        setResult(RESULT_OK, result);
        super.finish();
    }

    /**
     * Holds the screen for the media adapter and the no-agent dialog.
     */
    public static final class ActivityHolder {
        public final PropertyViewActivity activity;

        public ActivityHolder(PropertyViewActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Answer to a favourite toggle: the flag is already flipped, so the views are bound again; a
     * transport failure shows the no-internet toast.
     */
    public static final class FavoriteCallback implements Callback<Void> {
        public final PropertyViewActivity activity;

        public FavoriteCallback(PropertyViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            activity.binding.setProperty(activity.property);
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            new DialogHelper().showNoInternetToast(activity.getApplicationContext());
        }
    }

    /**
     * Answer to a call request: with an agent it opens the chat about this property, otherwise it
     * tells that no agent is available and closes the screen on OK.
     */
    public static final class CallRequestCallback implements Callback<JsonObject> {
        public final PropertyViewActivity activity;

        public CallRequestCallback(PropertyViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (response.body() != null && response.isSuccessful() && response.body().get("message").getAsString().equals("success")) {
                RandomAgentResponse agentResponse = new Gson().fromJson(response.body(), RandomAgentResponse.class);
                Intent intent = new Intent(activity.getApplicationContext(), ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("agent", agentResponse.getResponse().getAgent());
                bundle.putString("type", "property");
                bundle.putInt("related_id", activity.property.getId());
                bundle.putString("status", agentResponse.getResponse().getAgent().getStatus());
                bundle.putParcelable("developer", activity.property.getProject().getData().getDeveloper().getData());
                // The chat extras come only with an agent who already has a chat.
                if (agentResponse.getResponse().getAgent().getChat() != null) {
                    ChatInAgentData chat = agentResponse.getResponse().getAgent().getChat().getData();
                    bundle.putBoolean("isBlocked", chat.getIs_blocked_by_agent() || chat.getIs_blocked_by_client());
                    bundle.putInt("mute_agent", chat.getMutedByAgent());
                    bundle.putInt("mute_client", chat.getMutedByClient());
                    bundle.putInt("chat_id", chat.getId());
                    User user = new Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class);
                    bundle.putBoolean("IS_BLOCKED_MINE", user.getType().equals("Client") ? chat.getIs_blocked_by_client() : chat.getIs_blocked_by_agent());
                }
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                new MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.no_available_agents)
                        .setCancelable(false)
                        .setPositiveButton(R.string.OK, new ConfirmClickListener(new ActivityHolder(activity), 1))
                        .show();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            new DialogHelper().showNoInternetToast(activity.getApplicationContext());
        }
    }
}
