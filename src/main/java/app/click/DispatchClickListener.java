/*
 * Handles taps across many screens through one listener type: kind picks a branch, and target is
 * cast to the screen, fragment or sheet that branch acts on. The branches confirm a language
 * choice, open terms and privacy pages in a WebViewActivity, toggle the call's local audio, ask
 * for photo permissions, close or apply filter sheets, and navigate to search. Others recentre a
 * map, request project messages, clear search history or switch search results to card view. Kind
 * 0 writes the locale saved under Locale in the Preferences file, and kinds 1 and 2 read it. Each
 * branch returns right after its work, and any asynchronous result arrives through the callback it
 * enqueues.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import com.evmebex.bioot.ChooseLanguage;
import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.FacilityModel;
import com.evmebex.bioot.ui.WebViewActivity;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.account.EditProfileActivity;
import com.evmebex.bioot.ui.agent.account.AgentAccountFragment;
import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.evmebex.bioot.ui.home.HomeFragment;
import com.evmebex.bioot.ui.map_view.MapViewActivity;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.evmebex.bioot.ui.project_profile.RandomAgentCallback;
import com.evmebex.bioot.ui.search.SearchFragment;
import com.evmebex.bioot.ui.search.SearchResultsActivity;
import com.jakewharton.processphoenix.ProcessPhoenix;

import org.osmdroid.views.MapController;

import app.adapters.FacilityFilterAdapter;
import app.action.ImagePickerListenerAlt;
import app.callback.FacilityListCallback;
import app.dialogs.ImageActionDialog;
import app.dialogs.UploadOptionsBottomSheet;
import app.filter.CityFilterSheet;
import app.filter.FacilityFilterSheet;
import app.filter.PaymentMethodFilterSheet;
import app.filter.PropertyTypeFilterSheet;
import ui.sheet.LoginBottomSheet;

import java.util.ArrayList;
import java.util.Locale;

public final class DispatchClickListener implements View.OnClickListener{
    /**
     * Chooses the branch. Kinds 0 to 14 each cast target to one type, and every other value falls
     * to the default branch, which expects a SearchResultsActivity.
     */
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChooseLanguage chooseLanguage = (ChooseLanguage) this.target;
                // When the chosen locale equals the one already in use, nothing is saved: the
                // screen moves on to LoginRegister and finishes so it leaves the back stack.
                if (chooseLanguage.selectedLocale.equals(chooseLanguage.currentLocale)) {
                    Intent intent = new Intent(chooseLanguage.getApplicationContext(), LoginRegister.class);
                    chooseLanguage.startActivity(intent);
                    chooseLanguage.finish();
                    return;
                }
                String locale = chooseLanguage.selectedLocale;
                Context applicationContext = chooseLanguage.getApplicationContext();
                // Kinds 1 and 2 read this same Locale key to pick the language of the page they
                // open.
                SharedPreferences.Editor edit = applicationContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
                edit.putString("Locale", locale);
                edit.apply();
                // triggerRebirth restarts the whole app process rather than only recreating this
                // activity.
                ProcessPhoenix.triggerRebirth(chooseLanguage.getApplicationContext());
                return;
            case 1:
                AccountFragment accountFragment = (AccountFragment) this.target;
                Intent termsIntent = new Intent(accountFragment.getContext(), WebViewActivity.class);
                StringBuilder termsUrl = new StringBuilder("https://app.example/terms/");
                // The path ends in the saved locale, or in the device language when none is saved.
                // For example, with nothing saved and a device language of fr, the path ends in
                // terms/fr.
                termsUrl.append(accountFragment.requireActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage()));
                termsIntent.putExtra("externalUrl", termsUrl.toString());
                accountFragment.startActivity(termsIntent);
                return;
            case 2:
                AgentAccountFragment agentAccountFragment = (AgentAccountFragment) this.target;
                Intent privacyIntent = new Intent(agentAccountFragment.getContext(), WebViewActivity.class);
                StringBuilder privacyUrl = new StringBuilder("https://app.example/privacy/");
                // Uses the same locale rule as the terms page, applied to the privacy path from
                // the agent account screen.
                privacyUrl.append(agentAccountFragment.requireActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage()));
                privacyIntent.putExtra("externalUrl", privacyUrl.toString());
                agentAccountFragment.startActivity(privacyIntent);
                return;
            case 3:
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.target;
                // A null track makes the tap do nothing. Otherwise its enabled flag flips, so true
                // becomes false and the local audio stops being sent.
                if (videoCallActivity.localAudioTrack != null) {
                    boolean enabled = !videoCallActivity.localAudioTrack.isEnabled();
                    videoCallActivity.localAudioTrack.enable(enabled);
                    return;
                }
                return;
            case 4:
                ImageActionDialog imageActionDialog = (ImageActionDialog) this.target;
                // The dialog's listener must be an EditProfileActivity.ImageDialogListener. Its
                // activity is used for the permission checks, the request and the sheet's fragment
                // manager.
                EditProfileActivity activity = ((EditProfileActivity.ImageDialogListener) imageActionDialog.listener).activity;
                // If the storage permissions (or, from API 33, the image media permission) or the
                // camera permission are not granted, a permission request replaces the upload sheet.
                // The dialog is dismissed in both cases.
                boolean storageGranted = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED;
                // Camera must be granted on every API level. Because && binds tighter than || in
                // storageGranted, on API 33 and up READ_MEDIA_IMAGES alone is enough even when
                // both legacy storage permissions are denied.
                if (!storageGranted || ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    // The requested set depends on the API level. From 33 it also asks for audio
                    // and video media, and below 33 it asks for the two legacy storage
                    // permissions. Camera is in both sets.
                    ActivityCompat.requestPermissions(activity, Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 99);
                } else {
                    // With everything granted, the upload options sheet opens and reports picks to
                    // an ImagePickerListenerAlt bound to the same activity.
                    new UploadOptionsBottomSheet(new ImagePickerListenerAlt(activity)).show(activity.getSupportFragmentManager(), null);
                }
                imageActionDialog.dismiss();
                return;
            case 5:
                UploadOptionsBottomSheet uploadOptionsBottomSheet = (UploadOptionsBottomSheet) this.target;
                // Reports the fixed position 1 to the sheet's listener before the sheet is
                // dismissed.
                uploadOptionsBottomSheet.listener.onPosition(1);
                uploadOptionsBottomSheet.dismiss();
                return;
            case 6:
                CityFilterSheet cityFilterSheet = (CityFilterSheet) this.target;
                // Closes the city sheet only; nothing is passed back from this branch.
                cityFilterSheet.dismiss();
                return;
            case 7:
                FacilityFilterSheet facilityFilterSheet = (FacilityFilterSheet) this.target;
                FacilityListCallback facilityListCallback = facilityFilterSheet.facilityListener;
                FacilityFilterAdapter facilityFilterAdapter = facilityFilterSheet.facilityAdapter;
                ArrayList<FacilityModel> arrayList = new ArrayList<>();
                // Walks the adapter's items in order and keeps those marked selected. When none
                // are selected, an empty list is still delivered.
                for (int position = 0; position < facilityFilterAdapter.items.size(); position++) {
                    if (facilityFilterAdapter.items.get(position).isSelected()) {
                        arrayList.add(facilityFilterAdapter.items.get(position));
                    }
                }
                // The selection is delivered before host.applyFilters() runs and before the sheet
                // closes.
                facilityListCallback.onFacilitiesLoaded(arrayList);
                facilityFilterSheet.host.applyFilters();
                facilityFilterSheet.dismiss();
                return;
            case 8:
                PaymentMethodFilterSheet paymentMethodFilterSheet = (PaymentMethodFilterSheet) this.target;
                // The payment method and property type branches only close their sheet, like the
                // city branch.
                paymentMethodFilterSheet.dismiss();
                return;
            case 9:
                PropertyTypeFilterSheet propertyTypeFilterSheet = (PropertyTypeFilterSheet) this.target;
                propertyTypeFilterSheet.dismiss();
                return;
            case 10:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The controller is looked up from the activity's main nav host, not from the
                // fragment's own view.
                NavController navController = Navigation.findNavController(homeFragment.requireActivity(), R.id.nav_host_fragment_activity_main);
                // Goes up from home first, then opens the search destination.
                navController.navigateUp();
                navController.navigate(R.id.navigation_search, null);
                return;
            case 11:
                MapViewActivity mapViewActivity = (MapViewActivity) this.target;
                ((MapController) mapViewActivity.binding.map.getController()).setCenter(mapViewActivity.geoPoint);
                return;
            case 12:
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) this.target;
                // The sheet is dismissed first, and then the login screen is started through the
                // sheet's own startActivity.
                loginBottomSheet.dismiss();
                loginBottomSheet.startActivity(new Intent(loginBottomSheet.getContext(), LoginRegister.class));
                return;
            case 13:
                ProjectProfile projectProfile = (ProjectProfile) this.target;
                // The toolbar container is disabled at once, and a DelayedActionRunnable of kind 2
                // is posted to this thread's looper for 1000 ms later. The project-type message
                // request for this project is then enqueued, with its result going to
                // RandomAgentCallback.
                projectProfile.binding.toolbarBinding.container.setEnabled(false);
                new Handler().postDelayed(new DelayedActionRunnable(projectProfile, 2), 1000);
                projectProfile.apiService.getMessagesByType("project", projectProfile.project.getId()).enqueue(new RandomAgentCallback(projectProfile));
                return;
            case 14:
                SearchFragment searchFragment = (SearchFragment) this.target;
                searchFragment.binding.historyGroup.setVisibility(View.GONE);
                searchFragment.binding.historyGroup.animate().alpha(0.0f);
                // This clears every cached search entry, not a single one. The content section is
                // then shown and the history is cleared on the server too.
                searchFragment.requireContext().getSharedPreferences("cachingSearch", Context.MODE_PRIVATE).edit().clear().apply();
                LinearLayout linearLayout = searchFragment.binding.content.container;
                linearLayout.setVisibility(View.VISIBLE);
                // The server-side clear is asynchronous and its result goes to
                // SearchFragment.SearchDataCallback. The local cache is already empty before this
                // call is made.
                searchFragment.apiService.clearHistory().enqueue(new SearchFragment.SearchDataCallback());
                return;
            default:
                SearchResultsActivity searchResultsActivity = (SearchResultsActivity) this.target;
                // Switches to card view: the card label is selected and the list label cleared.
                // Visibility is then set directly, so the swap takes effect at once while the
                // alpha animations play.
                searchResultsActivity.binding.cardViewLabel.setSelected(true);
                searchResultsActivity.binding.listViewLabel.setSelected(false);
                searchResultsActivity.binding.recyclerView.animate().alpha(0.0f);
                searchResultsActivity.binding.viewPager.animate().alpha(1.0f);
                searchResultsActivity.binding.recyclerView.setVisibility(View.GONE);
                searchResultsActivity.binding.viewPager.setVisibility(View.VISIBLE);
                return;
        }
    }
}
