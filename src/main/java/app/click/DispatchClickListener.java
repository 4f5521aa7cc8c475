package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;
import androidx.navigation.k$a;
import androidx.navigation.q_2;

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
import com.evmebex.bioot.ui.project_profile.ProjectProfile.RandomAgentCallback;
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
import app.layouts.SectionBinding;
import ui.sheet.LoginBottomSheet;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One click listener shared by many screens. kind picks the action, and target must be the host
 * object that branch casts to, or the cast throws ClassCastException. Any kind not listed,
 * including negatives or values above 14, falls to the search-results branch.
 */
public final class DispatchClickListener implements View.OnClickListener{
    public final int kind;
    public final Object target;

    /**
     * Argument order is target first, then kind.
     */
    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChooseLanguage chooseLanguage = (ChooseLanguage) this.target;
                // Choosing the language already in use skips saving and goes straight to login.
                // Only a changed choice is stored.
                if (chooseLanguage.selectedLocale.equals(chooseLanguage.currentLocale)) {
                    Intent intent = new Intent(chooseLanguage.getApplicationContext(), LoginRegister.class);
                    chooseLanguage.startActivity(intent);
                    chooseLanguage.finish();
                    return;
                }
                String locale = chooseLanguage.selectedLocale;
                Context applicationContext = chooseLanguage.getApplicationContext();
                // Mode 0 is MODE_PRIVATE. The same "Preferences" file and "Locale" key are read
                // back by the terms and privacy branches below.
                SharedPreferences.Editor edit = applicationContext.getSharedPreferences("Preferences", 0).edit();
                edit.putString("Locale", locale);
                edit.apply();
                ProcessPhoenix.a(chooseLanguage.getApplicationContext());
                return;
            case 1:
                AccountFragment accountFragment = (AccountFragment) this.target;
                Intent termsIntent = new Intent(accountFragment.p(), WebViewActivity.class);
                StringBuilder termsUrl = new StringBuilder("https://app.example/terms/");
                // The saved locale code is appended to the path, so a stored "en" gives a URL
                // ending in terms/en. With nothing saved, the device language is used.
                termsUrl.append(accountFragment.j0().getSharedPreferences("Preferences", 0).getString("Locale", Locale.getDefault().getLanguage()));
                termsIntent.putExtra("externalUrl", termsUrl.toString());
                accountFragment.v0(termsIntent);
                return;
            case 2:
                AgentAccountFragment agentAccountFragment = (AgentAccountFragment) this.target;
                Intent privacyIntent = new Intent(agentAccountFragment.p(), WebViewActivity.class);
                StringBuilder privacyUrl = new StringBuilder("https://app.example/privacy/");
                // Same rule as the terms link: the saved locale, or the device language when none
                // is stored, ends the privacy URL.
                privacyUrl.append(agentAccountFragment.j0().getSharedPreferences("Preferences", 0).getString("Locale", Locale.getDefault().getLanguage()));
                privacyIntent.putExtra("externalUrl", privacyUrl.toString());
                agentAccountFragment.v0(privacyIntent);
                return;
            case 3:
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.target;
                // With no audio track yet, the click does nothing. Otherwise each click flips the
                // track's enabled state.
                if (videoCallActivity.localAudioTrack != null) {
                    boolean enabled = !videoCallActivity.localAudioTrack.isEnabled();
                    videoCallActivity.localAudioTrack.enable(enabled);
                    return;
                }
                return;
            case 4:
                ImageActionDialog imageActionDialog = (ImageActionDialog) this.target;
                EditProfileActivity activity = ((EditProfileActivity.ImageActionListener) imageActionDialog.listener).activity;
                // If any one of the three permissions is not granted, a permission request
                // replaces the upload sheet. The dialog is dismissed in both cases.
                if (j0.a_2.a(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0 || j0.a_2.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || j0.a_2.a(activity, "android.permission.CAMERA") != 0) {
                    // From API 33 the request names the media permissions instead of the external
                    // storage ones. The camera permission is requested at every API level.
                    i0.a_2.b(activity, Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 99);
                } else {
                    new UploadOptionsBottomSheet(new ImagePickerListenerAlt(activity)).C0(activity.I(), null);
                }
                imageActionDialog.dismiss();
                return;
            case 5:
                UploadOptionsBottomSheet uploadOptionsBottomSheet = (UploadOptionsBottomSheet) this.target;
                // Option 1 is reported to the listener before the sheet is closed.
                uploadOptionsBottomSheet.listener.onOptionSelected(1);
                uploadOptionsBottomSheet.w0();
                return;
            case 6:
                CityFilterSheet cityFilterSheet = (CityFilterSheet) this.target;
                cityFilterSheet.w0();
                return;
            case 7:
                FacilityFilterSheet facilityFilterSheet = (FacilityFilterSheet) this.target;
                FacilityListCallback facilityListCallback = facilityFilterSheet.facilityListener;
                FacilityFilterAdapter facilityFilterAdapter = facilityFilterSheet.facilityAdapter;
                ArrayList<FacilityModel> arrayList = new ArrayList<>();
                // Only items marked selected are passed on. An empty list is still delivered when
                // nothing is selected.
                for (int position = 0; position < facilityFilterAdapter.items.size(); position++) {
                    if (facilityFilterAdapter.items.get(position).isSelected()) {
                        arrayList.add(facilityFilterAdapter.items.get(position));
                    }
                }
                // The selection is delivered before host.refresh() runs and before the sheet
                // closes.
                facilityListCallback.onFacilitiesLoaded(arrayList);
                facilityFilterSheet.host.refresh();
                facilityFilterSheet.w0();
                return;
            case 8:
                PaymentMethodFilterSheet paymentMethodFilterSheet = (PaymentMethodFilterSheet) this.target;
                paymentMethodFilterSheet.w0();
                return;
            case 9:
                PropertyTypeFilterSheet propertyTypeFilterSheet = (PropertyTypeFilterSheet) this.target;
                propertyTypeFilterSheet.w0();
                return;
            case 10:
                HomeFragment homeFragment = (HomeFragment) this.target;
                NavController navController = q_2.a(homeFragment.j0(), R.id.nav_host_fragment_activity_main);
                if (navController.e() == 1) {
                    // Only one destination on the back stack: go up by relaunching the task at the parent graph
                    androidx.navigation.j_2 destination = navController.d();
                    int destinationId;
                    androidx.navigation.k parent;
                    // Walks up through parent links while parent.y equals the id just left. A null
                    // parent means there is nothing above, so the branch only navigates to the
                    // search destination.
                    do {
                        destinationId = destination.r;
                        parent = destination.q;
                        destination = parent;
                        if (destination == null) {
                            navController.f(R.id.navigation_search, null);
                            return;
                        }
                    } while (parent.y == destinationId);
                    Bundle bundle = new Bundle();
                    Activity hostActivity = navController.b;
                    // The launching intent is kept only when it carries data. Arguments matched
                    // from it against the graph are added to the same bundle.
                    if (hostActivity != null && hostActivity.getIntent() != null && navController.b.getIntent().getData() != null) {
                        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", navController.b.getIntent());
                        androidx.navigation.j_2.a_2 match = navController.d.i(new androidx.navigation.i_2(navController.b.getIntent()));
                        if (match != null) {
                            bundle.putAll(match.p.a(match.q));
                        }
                    }
                    Context context = navController.a_5;
                    Intent upIntent;
                    // An Activity context relaunches its own class. Otherwise the package's launch
                    // intent is used, or an empty Intent when the package has none.
                    if (context instanceof Activity) {
                        upIntent = new Intent(context, context.getClass());
                    } else {
                        upIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (upIntent == null) {
                            upIntent = new Intent();
                        }
                    }
                    int index = 0;
                    upIntent.addFlags(268468224);
                    androidx.navigation.k graph = navController.d;
                    // The graph is required before searching for the destination.
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int targetId = destination.r;
                    ArrayDeque arrayDeque = new ArrayDeque();
                    arrayDeque.add(graph);
                    androidx.navigation.j_2 found = null;
                    // Breadth-first search of the whole graph for the target id. Nested graphs are
                    // expanded by queueing their children.
                    while (!arrayDeque.isEmpty() && found == null) {
                        androidx.navigation.j_2 node = (androidx.navigation.j_2) arrayDeque.poll();
                        if (node.r == targetId) {
                            found = node;
                        } else if (node instanceof androidx.navigation.k) {
                            k$a iterator = new k$a((androidx.navigation.k) node);
                            while (iterator.hasNext()) {
                                arrayDeque.add((androidx.navigation.j_2) iterator.next());
                            }
                        }
                    }
                    // A target id absent from the graph is an error rather than a silent fallback.
                    if (found == null) {
                        String displayName = androidx.navigation.j_2.h(context, targetId);
                        throw new IllegalArgumentException("Navigation destination " + displayName + " cannot be found in the navigation graph " + graph);
                    }
                    upIntent.putExtra("android-support-nav:controller:deepLinkIds", found.d());
                    upIntent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                    // The deep-link ids were just put on the intent, so this check fails only if
                    // found.d() returned null.
                    if (upIntent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    i0.q_2 stackBuilder = new i0.q_2(context);
                    stackBuilder.a(new Intent(upIntent));
                    // Every intent on the built stack gets the up intent under the deep-link key.
                    while (index < stackBuilder.p.size()) {
                        stackBuilder.p.get(index).putExtra("android-support-nav:controller:deepLinkIntent", upIntent);
                        index++;
                    }
                    stackBuilder.g();
                    // The host activity, when there is one, is finished after stackBuilder.g().
                    Activity currentActivity = navController.b;
                    if (currentActivity != null) {
                        currentActivity.finish();
                    }
                    // Both branches end by navigating to the search destination.
                    navController.f(R.id.navigation_search, null);
                    return;
                } else {
                    navController.h();
                    navController.f(R.id.navigation_search, null);
                    return;
                }
            case 11:
                MapViewActivity mapViewActivity = (MapViewActivity) this.target;
                ((MapController) mapViewActivity.binding.mapView.getController()).f(mapViewActivity.geoPoint);
                return;
            case 12:
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) this.target;
                loginBottomSheet.w0();
                loginBottomSheet.v0(new Intent(loginBottomSheet.p(), LoginRegister.class));
                return;
            case 13:
                ProjectProfile projectProfile = (ProjectProfile) this.target;
                // The button is disabled at once so repeated taps cannot send more requests. The
                // posted task runs one second later, while the request goes out immediately.
                projectProfile.binding.contactBar.agentButton.setEnabled(false);
                new Handler().postDelayed(new androidx.emoji2.text.k(projectProfile, 2), 1000);
                projectProfile.apiService.getMessagesByType("project", projectProfile.project.getId()).enqueue(new RandomAgentCallback(projectProfile));
                return;
            case 14:
                SearchFragment searchFragment = (SearchFragment) this.target;
                ((Group) searchFragment.binding.historyGroup).setVisibility(View.GONE);
                ((Group) searchFragment.binding.historyGroup).animate().alpha(0.0f);
                // This clears every cached search entry, not a single one. The content section is
                // then shown and search data is fetched again.
                searchFragment.k0().getSharedPreferences("cachingSearch", 0).edit().clear().apply();
                LinearLayout linearLayout = (LinearLayout) ((SectionBinding) searchFragment.binding.content).container;
                linearLayout.setVisibility(View.VISIBLE);
                searchFragment.apiService.getSearchHistory().enqueue(new SearchFragment.SearchDataCallback());
                return;
            default:
                // Switches from the first tab to the second. Selection, alpha and visibility are
                // all set for both views so neither keeps the state of the other tab.
                SearchResultsActivity searchResultsActivity = (SearchResultsActivity) this.target;
                searchResultsActivity.binding.secondTab.setSelected(true);
                searchResultsActivity.binding.firstTab.setSelected(false);
                searchResultsActivity.binding.firstContent.animate().alpha(0.0f);
                searchResultsActivity.binding.secondContent.animate().alpha(1.0f);
                searchResultsActivity.binding.firstContent.setVisibility(View.GONE);
                searchResultsActivity.binding.secondContent.setVisibility(View.VISIBLE);
                return;
        }
    }
}
