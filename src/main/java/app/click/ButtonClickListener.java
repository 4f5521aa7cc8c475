/*
 * Dispatches a tap to one of nineteen branches chosen by actionType, and each branch casts the
 * stored target to the screen, dialog or sheet it acts on. Many branches start an activity with
 * extras read from the target or from the "Preferences" store. Others close dialogs, report
 * filter-sheet selections and re-run filtering, end a video call or route call audio, or start a
 * language change. The language change shows a shared loading dialog and watches a view model's
 * status. The project call branch also schedules DelayedActionRunnable to lift its button lock
 * after a second.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.facebook.login.widget.LoginButton;
import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.CityModel;
import com.evmebex.bioot.models.PropertyTypeModel;
import com.evmebex.bioot.ui.WebViewActivity;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.account.ChangeLanguage;
import com.evmebex.bioot.ui.account.EditProfileActivity;
import com.evmebex.bioot.ui.agent.account.AgentAccountFragment;
import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.ui.home.HomeFragment;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;
import com.evmebex.bioot.ui.search.SearchFragment;
import com.evmebex.bioot.ui.search.SearchResultsActivity;
import com.evmebex.bioot.ui.tickets.NewTicketActivity;
import com.evmebex.bioot.ui.tickets.SupportTicketsActivity;

import app.action.TokenVerifyCallback;
import app.action.TokenViewModel;
import app.adapters.CityFilterAdapter;
import app.adapters.PropertyTypeFilterAdapter;
import app.callback.CityListCallback;
import app.callback.PropertyTypeListCallback;
import app.callback.StatusCallback;
import app.dialogs.AttachmentsBottomSheet;
import app.dialogs.ImageActionDialog;
import app.filter.CityFilterSheet;
import app.filter.DeveloperFilterSheet;
import app.filter.PaymentMethodFilterSheet;
import app.filter.PropertyTypeFilterSheet;
import app.ui.callbacks.VideoEndCallback;
import search.SearchResultsMenuHandler;
import ui.sheet.LoadingDialog;
import observers.ChangeLanguageObserver;
import com.twilio.audioswitch.AudioDevice;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

// One click listener shared by several screens; actionType selects the handler to run on target.
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: values 0 to 17 have their own cases, and any other value opens the
     * new-ticket screen.
     */
    public final int actionType;
    /**
     * Must be the type that the chosen branch casts to, or the tap throws ClassCastException.
     */
    public final Object target;

    public ButtonClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            // Passes the tap on to the login widget bound in the screen's layout, so that widget's
            // own flow runs.
            case 0:
                ((LoginButton) ((LoginRegister) this.target).binding.loginButton).performClick();
                return;
            case 1:
                AccountFragment accountFragment = (AccountFragment) this.target;
                Objects.requireNonNull(accountFragment);
                accountFragment.startActivity(new Intent(accountFragment.getContext(), SupportTicketsActivity.class));
                return;
            case 2:
                ChangeLanguage changeLanguage = (ChangeLanguage) this.target;
                // Only switch when the chosen language differs from the saved one
                if (!changeLanguage.selectedLanguage.equals(changeLanguage.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage()))) {
                    // The loading dialog is held in a static field on DialogHelper, and back
                    // presses and outside taps cannot dismiss it.
                    DialogHelper.progressDialog = new LoadingDialog(changeLanguage);
                    DialogHelper.progressDialog.setCancelable(false);
                    DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                    DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    DialogHelper.progressDialog.show();
                    DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TokenViewModel tokenViewModel = changeLanguage.viewModel;
                    String language = changeLanguage.selectedLanguage;
                    // For example, with saved Locale "en" and a selection of "fr", this sends "fr"
                    // to the server and hands TokenVerifyCallback the view model.
                    tokenViewModel.client.updateLanguage(language).enqueue(new TokenVerifyCallback(tokenViewModel));
                    // The status LiveData is observed with this activity as lifecycle owner, and
                    // ChangeLanguageObserver reacts to it in mode 2.
                    tokenViewModel.status.observe(changeLanguage, new ChangeLanguageObserver(changeLanguage, 2));
                    return;
                }
                // If the language matches the saved one, nothing happens: no dialog and no
                // request.
                return;
            case 3:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                Objects.requireNonNull(editProfileActivity);
                // Opens the system app-details settings page for this app's own package.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", editProfileActivity.getPackageName(), (String) null));
                editProfileActivity.startActivity(intent);
                return;

            case 4:
                AgentAccountFragment agentAccountFragment = (AgentAccountFragment) this.target;
                Objects.requireNonNull(agentAccountFragment);
                Intent intent2 = new Intent(agentAccountFragment.getContext(), WebViewActivity.class);
                // The page address ends with the saved Locale code, or with the device language
                // when none is saved.
                intent2.putExtra("externalUrl", "https://portal.example/terms/" + agentAccountFragment.requireActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage()));
                agentAccountFragment.startActivity(intent2);
                return;
            // Audio goes to the speakerphone while the muteButton toggle is checked and to the
            // earpiece otherwise.
            case 5:
                ((AudioCallActivity) this.target).callNotifier.selectDevice(((AudioCallActivity) this.target).binding.muteButton.isChecked() ? new AudioDevice.Speakerphone() : new AudioDevice.Earpiece());
                return;
            case 6:
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.target;

                // Without a room, nothing is sent and the tap does nothing.
                if (videoCallActivity.room != null) {
                    System.out.println("callTakeAction------ " + videoCallActivity.room.getRemoteParticipants().size());
                    // For example, userType "Client" gives "endByClient" and any other value gives
                    // "endByAgent". Either one becomes "canceled" when the room has no remote
                    // participants.
                    String callAction = videoCallActivity.userType.equalsIgnoreCase("client") ? "endByClient" : "endByAgent";
                    // Nobody joined yet, so the call counts as canceled
                    if (videoCallActivity.room.getRemoteParticipants().size() == 0) {
                        callAction = "canceled";
                    }
                    // VideoEndCallback receives the server reply for this activity.
                    videoCallActivity.apiService.submitCallAction(videoCallActivity.roomName, callAction).enqueue(new VideoEndCallback(videoCallActivity));
                    return;
                }
                return;

            case 7:
                // Only closes the dialog.
                ImageActionDialog imageActionDialog = (ImageActionDialog) this.target;
                imageActionDialog.dismiss();
                return;
            case 8:
                AttachmentsBottomSheet attachmentsBottomSheet = (AttachmentsBottomSheet) this.target;
                attachmentsBottomSheet.dismiss();
                return;
            case 9:
                CityFilterSheet cityFilterSheet = (CityFilterSheet) this.target;
                CityListCallback cityListCallback = cityFilterSheet.cityListener;
                CityFilterAdapter cityAdapter = cityFilterSheet.cityAdapter;
                // Throws NullPointerException if the sheet has no adapter.
                Objects.requireNonNull(cityAdapter);
                ArrayList<CityModel> selectedCities = new ArrayList<>();
                // Collects the ticked cities in adapter order, and an empty selection is still
                // delivered.
                for (int cityIndex = 0; cityIndex < cityAdapter.items.size(); cityIndex++) {
                    if (cityAdapter.items.get(cityIndex).isSelected()) {
                        selectedCities.add(cityAdapter.items.get(cityIndex));
                    }
                }
                cityListCallback.onCitiesLoaded(selectedCities);
                CityFilterSheet cityFilterSheet2 = (CityFilterSheet) this.target;
                // Filtering runs while the sheet is still showing, and the sheet is dismissed
                // afterwards.
                cityFilterSheet2.host.applyFilters();
                ((CityFilterSheet) this.target).dismiss();
                return;
            case 10:
                DeveloperFilterSheet developerFilterSheet = (DeveloperFilterSheet) this.target;
                // Closes without reporting a selection.
                developerFilterSheet.dismiss();
                return;
            case 11:
                PaymentMethodFilterSheet paymentMethodFilterSheet = (PaymentMethodFilterSheet) this.target;
                paymentMethodFilterSheet.dismiss();
                StatusCallback statusCallback = paymentMethodFilterSheet.hostListener;
                boolean z = paymentMethodFilterSheet.cashEnabled;
                Editable text = paymentMethodFilterSheet.binding.amountInput.getText();
                // A null from getText() throws NullPointerException here.
                Objects.requireNonNull(text);
                // Reports whether cash is enabled along with the typed amount as raw text, which
                // may be empty. Filtering is then applied.
                statusCallback.onStatusResult(z, text.toString());
                PaymentMethodFilterSheet paymentMethodFilterSheet2 = (PaymentMethodFilterSheet) this.target;
                paymentMethodFilterSheet2.selectionListener.applyFilters();
                return;

            case 12:
                PropertyTypeFilterSheet propertyTypeFilterSheet = (PropertyTypeFilterSheet) this.target;
                PropertyTypeListCallback propertyTypeListCallback = propertyTypeFilterSheet.propertyTypeListener;
                PropertyTypeFilterAdapter propertyTypeAdapter = propertyTypeFilterSheet.propertyTypeAdapter;
                Objects.requireNonNull(propertyTypeAdapter);
                ArrayList<PropertyTypeModel> selectedTypes = new ArrayList<>();
                // Uses the same selection pass as for cities, over property types, and applies
                // filters before dismissing.
                for (int typeIndex = 0; typeIndex < propertyTypeAdapter.items.size(); typeIndex++) {
                    if (propertyTypeAdapter.items.get(typeIndex).isSelected()) {
                        selectedTypes.add(propertyTypeAdapter.items.get(typeIndex));
                    }
                }
                propertyTypeListCallback.onPropertyTypesLoaded(selectedTypes);
                PropertyTypeFilterSheet propertyTypeFilterSheet2 = (PropertyTypeFilterSheet) this.target;
                propertyTypeFilterSheet2.selectionListener.applyFilters();
                ((PropertyTypeFilterSheet) this.target).dismiss();
                return;

            case 13:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Objects.requireNonNull(homeFragment);
                Intent intent3 = new Intent("android.intent.action.VIEW");
                // Opens whatever app handles a VIEW intent for web addresses, with the saved
                // Locale code appended to the page address.
                intent3.setData(Uri.parse("https://portal.example/developer/" + homeFragment.requireActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage())));
                homeFragment.startActivity(intent3);
                return;
            case 14:
                ProjectProfile projectProfile = (ProjectProfile) this.target;
                Objects.requireNonNull(projectProfile);
                System.out.println("lllkkk---- " + new Gson().toJson((Object) projectProfile.project));
                // Block repeated taps until the delayed runnable runs
                projectProfile.binding.toolbarBinding.bottomIcon.setEnabled(false);
                // After 1000 ms, task 2 of DelayedActionRunnable re-enables the project's three
                // toolbar controls. The no-argument Handler posts to this thread's looper, which
                // is the main one during a click.
                new Handler().postDelayed(new DelayedActionRunnable(projectProfile, 2), 1000);
                Intent intent4 = new Intent(projectProfile.getApplicationContext(), VideoCallActivity.class);
                Bundle bundle = new Bundle();
                // The call screen receives the project title, the fixed type "project" and the
                // project id.
                bundle.putString("RELATED_NAME", projectProfile.project.getTitle());
                bundle.putString("type", "project");
                bundle.putInt("related_id", projectProfile.project.getId());
                intent4.putExtras(bundle);
                projectProfile.startActivity(intent4);
                return;

            case 15:
                PropertyViewActivity propertyViewActivity = (PropertyViewActivity) this.target;
                Objects.requireNonNull(propertyViewActivity);
                Intent intent5 = new Intent(propertyViewActivity.getApplicationContext(), DeveloperProfileActivity.class);
                // Walks from the property to its project and then to the developer; a null
                // anywhere on that chain throws before the screen opens.
                intent5.putExtra("developer", propertyViewActivity.property.getProject().getData().getDeveloper().getData());
                propertyViewActivity.startActivity(intent5);
                return;
            case 16:
                SearchFragment searchFragment = (SearchFragment) this.target;
                Objects.requireNonNull(searchFragment);
                Intent intent6 = new Intent(searchFragment.getContext(), FilterActivity.class);
                // Passes the current search text, so the filter screen starts with that keyword.
                intent6.putExtra("searchKeyword", searchFragment.binding.searchInput.getText().toString());
                searchFragment.startActivity(intent6);
                return;
            case 17:
                SearchResultsActivity searchResultsActivity = (SearchResultsActivity) this.target;
                Objects.requireNonNull(searchResultsActivity);
                // The menu is anchored to the tapped view, and choices from the sort menu go to
                // SearchResultsMenuHandler.
                PopupMenu popupMenu = new PopupMenu(searchResultsActivity, view);
                popupMenu.getMenuInflater().inflate(R.menu.sort_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new SearchResultsMenuHandler(searchResultsActivity));
                popupMenu.show();
                return;

            default:
                // Reached for any actionType outside 0 to 17.
                SupportTicketsActivity supportTicketsActivity = (SupportTicketsActivity) this.target;
                Objects.requireNonNull(supportTicketsActivity);
                supportTicketsActivity.startActivity(new Intent(supportTicketsActivity.getApplicationContext(), NewTicketActivity.class));
                return;
        }
    }
}
