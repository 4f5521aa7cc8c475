/*
 * Routes taps from several screens through one listener. The constructor stores a holder, an item
 * and a type code, and onClick casts both objects to the classes that code expects before acting.
 * The actions toggle a filter checkbox, share or open a property, follow a home banner, start a
 * developer video call, open a discussed project, apply a delivery-date pick, or request property
 * messages. The branches that start calls disable their button and queue a one-second task on a
 * Handler for the current thread.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.api.ApiService;
import app.click.DelayedActionRunnable;
import app.filter.DeliveryDateSheet;
import tasks.DelayedTaskRunnable;

import com.evmebex.bioot.models.AdvertisingModel;
import com.evmebex.bioot.models.CallDetailsResponse;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.PropertyViewModel;
import com.evmebex.bioot.ui.calls.CallDetailsActivity;
import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;
import com.evmebex.bioot.ui.home.HomeFragment;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;
import com.zyyoona7.wheel.WheelView;

/**
 * Click listener that runs one of several actions, chosen by its type
 */
public final class ViewClickListener implements View.OnClickListener {


    /**
     * Item, holder and type are fixed at construction, so one instance always performs the same
     * action.
     */
    public final Object item;


    public final Object holder;


    public final int type;

    public ViewClickListener(Object holder, Object item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Type picks the action and the classes expected for holder and item. The pairs are: 0
     * PropertyCardAdapter/PropertyModel, 1 SearchResultsAdapter/PropertyModel, 2
     * ViewFilterViewHolder/PropertyViewModel, 3 CallDetailsActivity/CallDetailsResponse, 4
     * DeveloperProfileActivity/DeveloperData, 5 DeliveryDateSheet/WheelView, 6
     * HomeFragment/AdvertisingModel, and any other value PropertyViewActivity/ApiService. A
     * mismatched pair throws ClassCastException only when the view is clicked.
     */
    @Override
    public void onClick(View view) {
        switch (type) {
            case 2:
                // Flips the box and copies its new state into the view model, so both match.
                PropertyViewModel propertyBind = (PropertyViewModel) item;
                ViewFilterAdapter.ViewFilterViewHolder viewHolder = (ViewFilterAdapter.ViewFilterViewHolder) holder;

                viewHolder.binding.checkBox.setChecked(!viewHolder.binding.checkBox.isChecked());
                propertyBind.setSelected(viewHolder.binding.checkBox.isChecked());
                break;
            case 1: {
                PropertyModel property = (PropertyModel) item;
                SearchResultsAdapter adapter = (SearchResultsAdapter) holder;
                // Any exception from logging, building the share text or launching the chooser is
                // swallowed, and the tap then does nothing visible.
                try {
                    com.facebook.appevents.AppEventsLogger logger = com.facebook.appevents.AppEventsLogger.newLogger(adapter.activity);
                    Bundle a = new Bundle();
                    a.putString("Property id", property.getId().toString());
                    // Logs a Facebook app event named "Add to wishlist" carrying the property id
                    // before the share sheet opens.
                    logger.logEvent("Add to wishlist", a);
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, property.getName());
                    String appLink = "https://play.google.com/store/apps/details?id=com.example.app&hl=ar&gl=US";
                    Uri data = Uri.parse(appLink);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, data.toString());
                    // Shares plain text holding the store link, with the property name as both
                    // subject and chooser title.
                    adapter.activity.startActivity(Intent.createChooser(sendIntent, property.getName()));
                } catch (Exception ignored) {

                }
                break;
            }
            case 0: {
                PropertyModel property = (PropertyModel) item;
                PropertyCardAdapter adapter = (PropertyCardAdapter) holder;
                Intent _intent = new Intent(adapter.activity, PropertyViewActivity.class);
                _intent.putExtra("property", property);
                adapter.activity.startActivity(_intent);
                break;
            }
            case 6: {
                AdvertisingModel advertise = (AdvertisingModel) item;
                HomeFragment adapter = (HomeFragment) holder;
                Intent _intent = null;
                // The banner's target string picks the screen. An unrecognised target does
                // nothing, and a null target throws NullPointerException from the string switch.
                switch (advertise.getTarget()) {
                    case "property":
                        _intent = new Intent(adapter.getContext(), PropertyViewActivity.class);
                        _intent.putExtra("property", advertise.getProperty().getData());
                        adapter.startActivity(_intent);
                        break;
                    case "project":
                        _intent = new Intent(adapter.getContext(), ProjectProfile.class);
                        _intent.putExtra("project", advertise.getProject().getData());
                        adapter.startActivity(_intent);
                        break;
                    case "developer":
                        _intent = new Intent(adapter.getContext(), DeveloperProfileActivity.class);
                        _intent.putExtra("developer", advertise.getDeveloper().getData());
                        adapter.startActivity(_intent);
                        break;
                    case "link":
                        _intent = new Intent(Intent.ACTION_VIEW);
                        _intent.setData(Uri.parse(advertise.getLink()));
                        // requireContext throws IllegalStateException if the fragment is detached
                        // at the time of the tap.
                        adapter.requireContext().startActivity(_intent);
                        break;
                    default:
                        break;
                }

                break;
            }
            case 4: {
                DeveloperData developerData = (DeveloperData) item;
                DeveloperProfileActivity _the = (DeveloperProfileActivity) holder;
                String _callHistory = new com.google.gson.Gson().toJson(developerData);
                // Prints the developer as JSON to standard output on every tap.
                System.out.println("nbnbn----- " + _callHistory);
                _the.binding.callOptions.bottomIcon.setEnabled(false);
                // disable the call button and run a delayed task after one second
                new Handler().postDelayed(new DelayedActionRunnable(_the, 1), 1000L);
                Intent _intent = new Intent(_the.getApplicationContext(), VideoCallActivity.class);
                Bundle _sendBundle = new Bundle();
                // The video call gets the developer's title as RELATED_NAME, type "developer" and
                // the developer id as related_id.
                _sendBundle.putString("RELATED_NAME", developerData.getTitle());
                _sendBundle.putString("type", "developer");
                _sendBundle.putInt("related_id", developerData.getId());
                _intent.putExtras(_sendBundle);
                _the.startActivity(_intent);
                break;
            }
            case 3: {
                CallDetailsResponse data = (CallDetailsResponse) item;
                CallDetailsActivity _the = (CallDetailsActivity) holder;
                Intent _intent = new Intent(_the.getApplicationContext(), ProjectProfile.class);
                // The project discussed in the call is unwrapped from the response and sent to
                // ProjectProfile under "project".
                _intent.putExtra("project", data.getResponse().getData().getDiscussedProject().getData());
                _the.startActivity(_intent);
                break;
            }
            case 5:
                DeliveryDateSheet _adapter = (DeliveryDateSheet) holder;
                WheelView listener = (WheelView) item;
                // The picked wheel value is cast to String and handed to the listener before the
                // host reapplies filters, and the sheet is dismissed last.
                _adapter.deliveryListener.onValue(
                        (String) listener.getSelectedItemData());
                _adapter.host.applyFilters();
                _adapter.dismiss();
                break;
            default:
                PropertyViewActivity propertyViewActivity = (PropertyViewActivity) holder;
                // Disables the call button and queues DelayedTaskRunnable for one second later.
                // Meanwhile it requests this property's messages of type "property", and the reply
                // goes to CallRequestCallback.
                propertyViewActivity.binding.callOptions.topIcon.setEnabled(false);
                new Handler().postDelayed(new DelayedTaskRunnable(propertyViewActivity, 1), 1000L);
                ApiService api = (ApiService) item;
                api.getMessagesByType("property", propertyViewActivity.property.getId()).enqueue(new PropertyViewActivity.CallRequestCallback(propertyViewActivity));
                break;
        }
    }
}
