/*
 * Handles taps for many screens through one View.OnClickListener. The constructor stores an
 * untyped holder and item plus a type code. onClick switches on the code, casts both objects to
 * the classes that branch expects, and then toggles a checkbox with its model, opens another
 * activity, or starts a network call. A holder or item of the wrong class shows up only as a
 * ClassCastException when the view is clicked. Type 9 and any code outside 0 to 8 and 10 fall
 * through to the search branch.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.evmebex.bioot.models.BathroomModel;
import com.evmebex.bioot.models.CallDetailsResponse;
import com.evmebex.bioot.models.CallLogModel;
import com.evmebex.bioot.models.ChatMessage;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.ProjectModel;
import com.evmebex.bioot.models.PropertyTypeModel;
import com.evmebex.bioot.models.RepliesModel;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.CallDetailsAgentActivity;
import com.evmebex.bioot.ui.TicketAttachmentView;
import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.evmebex.bioot.ui.calls.CallDetailsActivity;
import com.evmebex.bioot.ui.map_view.MapViewActivity;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;
import com.evmebex.bioot.ui.search.SearchResultsActivity;

import app.api.ApiService;
import tasks.DeferredAction;

import java.util.Objects;

/**
 * Click listener that runs one of several actions, chosen by its type
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;

    /**
     * Holder is whichever adapter, view holder or activity the branch needs for its context or
     * views; item is the model, service or value acted on.
     */
    public final Object holder;
    public final Object item;

    public ItemClickListener(Object holder, Object item, int type) {

        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // Flips the box, then reads it back, so the model's flag matches what is shown.
                BathroomModel object = (BathroomModel) item;
                BedroomFilterAdapter.BathroomViewHolder viewHolder = (BedroomFilterAdapter.BathroomViewHolder) holder;
                viewHolder.binding.checkBox.setChecked(!viewHolder.binding.checkBox.isChecked());
                object.setSelected(viewHolder.binding.checkBox.isChecked());
                break;
            case 1: {
                CallLogModel callLogModel = (CallLogModel) item;
                CallLogAdapter adapter = (CallLogAdapter) holder;
                Intent i;
                Gson _jsonParser = new Gson();
                // The user is stored as JSON in "userModel" preferences. Type "Client" picks the
                // client call-details screen and any other type picks the agent screen; both
                // receive the call id under "callId".
                User user = _jsonParser.fromJson(adapter.activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class);
                if (user.getType().equals("Client")) {
                    i = new Intent(adapter.activity, CallDetailsActivity.class);
                    if (callLogModel != null)
                        i.putExtra("callId", callLogModel.getId());
                } else {
                    i = new Intent(adapter.activity, CallDetailsAgentActivity.class);
                    if (callLogModel != null)
                        i.putExtra("callId", callLogModel.getId());
                }

                adapter.activity.startActivity(i);
                break;
            }
            case 2: {
                ChatMessage photoMessage = (ChatMessage) item;
                ChatMessagesAdapter adapter = (ChatMessagesAdapter) holder;
                Objects.requireNonNull(adapter);
                // open the attachment link in an external viewer
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW lets the system pick an app for the attachment link.
                intent.setData(Uri.parse(photoMessage.getAttachment_link()));
                adapter.context.startActivity(intent);
                break;
            }
            case 3: {
                DeveloperData object2 = (DeveloperData) item;
                DeveloperFilterAdapter.DeveloperViewHolder viewHolder2 = (DeveloperFilterAdapter.DeveloperViewHolder) holder;
                // Branches on the current state and sets box and model to the same new value in
                // both arms.
                if (!viewHolder2.binding.checkBox.isChecked()) {
                    viewHolder2.binding.checkBox.setChecked(true);
                    object2.setSelected(true);
                } else {
                    viewHolder2.binding.checkBox.setChecked(false);
                    object2.setSelected(false);
                }
                break;
            }
            case 4: {
                ProjectModel projectModel = (ProjectModel) item;
                ProjectAdapter adapter = (ProjectAdapter) holder;
                Objects.requireNonNull(adapter);
                Intent _intent = new Intent(adapter.activity, ProjectProfile.class);
                // The model travels as an intent extra, so ProjectModel must be Parcelable or
                // Serializable for this call to compile.
                _intent.putExtra("project", projectModel);
                adapter.activity.startActivity(_intent);
                break;
            }
            case 5:
                PropertyTypeModel object3 = (PropertyTypeModel) item;
                PropertyTypeFilterAdapter.PropertyTypeViewHolder viewHolder3 = (PropertyTypeFilterAdapter.PropertyTypeViewHolder) holder;
                // Same toggle as the developer branch, applied to a property type.
                if (!viewHolder3.binding.checkBox.isChecked()) {
                    viewHolder3.binding.checkBox.setChecked(true);
                    object3.setSelected(true);
                } else {
                    viewHolder3.binding.checkBox.setChecked(false);
                    object3.setSelected(false);
                }
                break;
            case 6: {
                RepliesModel pm = (RepliesModel) item;
                ReplyAdapter a = (ReplyAdapter) holder;
                Objects.requireNonNull(a);
                // open the attachment image in a new activity
                Intent i = new Intent(a.activity, TicketAttachmentView.class);
                i.putExtra("image", pm.getAttachment());
                a.activity.startActivity(i);
                break;
            }
            case 7: {
                CallDetailsResponse details = (CallDetailsResponse) item;
                CallDetailsActivity detailsActivity = (CallDetailsActivity) holder;
                // disable the call button and run a delayed task after one second
                detailsActivity.binding.callOptions.topIcon.setEnabled(false);
                // Handler() binds to the current thread's looper, which is the main thread for
                // clicks; the deferred action is queued before finish() below closes this
                // activity.
                new Handler().postDelayed(new DeferredAction(detailsActivity, 1), 1000L);
                Intent intent0 = new Intent(detailsActivity.getApplicationContext(), AudioCallActivity.class);
                Bundle info = new Bundle();
                info.putString("type", "call");
                // The audio call is tied to the id from the call details response, passed as
                // related_id with type "call".
                info.putInt("related_id", details.getResponse().getData().getId());
                intent0.putExtras(info);
                detailsActivity.startActivity(intent0);
                detailsActivity.finish();
                break;
            }
            case 8:
                PropertyViewActivity b = (PropertyViewActivity) holder;
                ApiService service = (ApiService) item;
                // The favorite request is queued, and the local flag flips without waiting for the
                // reply: 1 becomes 0, and any other value becomes 1.
                service.addToFavorite(b.property.getId()).enqueue(new PropertyViewActivity.FavoriteCallback(b));
                int isFavorite = b.property.getIsFavorite();
                b.property.setIsFavorite(isFavorite == 1 ? 0 : 1);
                break;
            case 10: {
                // The gallery's thumbnail strip: item is the tapped row's position.
                GalleryMediaAdapter gallery = (GalleryMediaAdapter) holder;
                // The boxed position is unboxed here, so a null item would throw
                // NullPointerException.
                gallery.callback.onItemClicked((Integer) item);
                break;
            }

            default:
                // Here the item is the search keyword and the holder the search results screen;
                // the screen's current filters travel with the keyword to the map view.
                String keyword = (String) item;
                SearchResultsActivity searchActivity = (SearchResultsActivity) holder;
                Intent in = new Intent(searchActivity.getApplicationContext(), MapViewActivity.class);
                in.putExtra("searchKeyword", keyword);
                in.putExtra("filter", searchActivity.filters);
                searchActivity.startActivity(in);
                break;
        }
    }
}
