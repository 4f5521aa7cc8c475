/*
 * One click listener class serves many screens. The constructor stores a target object and an
 * action number, and onClick casts the target to the type that action expects and runs that
 * screen's click. The pair must match, or the cast throws ClassCastException. Actions open
 * activities, mute or unmute audio, switch cameras, show the shared loading dialog before
 * enqueuing a request, collect filter choices, validate the report form, and switch results to
 * list view. Any number outside 0 to 14 runs the last branch on a TicketViewActivity.
 */
package listeners;

import tellarix.unicorn.filepicker.ui.FilePickerActivity;

import app.adapters.CountryFilterAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import app.api.ApiService;

import app.callback.CitiesFilteredCallback;

import camera.CameraSource;

import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.CityModel;
import com.evmebex.bioot.ui.WebViewActivity;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.account.EditProfileActivity;
import com.evmebex.bioot.ui.account.ProfileUpdateCallback;
import com.evmebex.bioot.ui.agent.account.AgentAccountFragment;
import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.ui.home.HomeFragment;
import com.evmebex.bioot.ui.report_company.ReportActivity;
import com.evmebex.bioot.ui.search.SearchFragment;
import com.evmebex.bioot.ui.search.SearchResultsActivity;
import com.evmebex.bioot.ui.tickets.TicketViewActivity;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.VideoView;

import app.dialogs.ImageActionDialog;
import app.dialogs.UploadOptionsBottomSheet;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import app.filter.CountryFilterSheet;
import app.filter.FacilityFilterSheet;

import ui.sheet.LoadingDialog;
import ui.sheet.LoginBottomSheet;

import app.click.DialogHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    // selects which of the click actions below this instance runs
    public final int action;
    /**
     * Its type must match the action, because each branch casts it.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        // Stays true unless a branch sets it: case 5 reuses it as the mirror flag, and case 12 as
        // the form check.
        boolean isValid = true;
        VideoView view;
        switch (action) {
            case 0:
                FilePickerActivity filePickerActivity = (FilePickerActivity) target;
                Intent resultIntent = new Intent();
                // The selected paths are the breadcrumbs list that FilePickerCallback adds to and
                // removes from.
                resultIntent.putStringArrayListExtra("filePaths", filePickerActivity.breadcrumbs);
                filePickerActivity.setResult(0, resultIntent);
                // The later call wins, so the caller receives RESULT_OK (-1) with the paths.
                filePickerActivity.setResult(-1, resultIntent);
                filePickerActivity.finish();
                return;
            case 1:
                LoginRegister loginRegister = (LoginRegister) target;
                GoogleApiClient apiClient = loginRegister.googleApiClient;
                // Request code 1 tags the result of the sign-in screen.
                loginRegister.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(apiClient), 1);
                return;
            case 2:
                AccountFragment accountFragment = (AccountFragment) target;
                Intent privacyIntent = new Intent(accountFragment.getContext(), WebViewActivity.class);
                // The language code saved under "Locale" in "Preferences", or the device language
                // when none is saved, ends the page address, so a stored "ar" makes it end in
                // "/ar".
                privacyIntent.putExtra("externalUrl", "https://portal.example/privacy/" + accountFragment.requireActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage()));
                accountFragment.startActivity(privacyIntent);
                return;
            case 3:
                AgentAccountFragment agentAccountFragment = (AgentAccountFragment) target;
                Intent aboutIntent = new Intent(agentAccountFragment.getContext(), WebViewActivity.class);
                // Builds the address the same way as the privacy page.
                aboutIntent.putExtra("externalUrl", "https://portal.example/about/" + agentAccountFragment.requireActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage()));
                agentAccountFragment.startActivity(aboutIntent);
                return;
            case 4:
                AudioCallActivity audioCallActivity = (AudioCallActivity) target;
                LocalAudioTrack localAudioTrack = audioCallActivity.localAudioTrack;
                // Flips the track between enabled and disabled; before a track exists the click
                // does nothing.
                if (localAudioTrack != null) {
                    localAudioTrack.enable(!localAudioTrack.isEnabled());
                    return;
                }
                return;
            case 5:
                VideoCallActivity videoCallActivity = (VideoCallActivity) target;
                CameraSource.CameraFacing backCamera = CameraSource.CameraFacing.BACK_CAMERA;
                CameraSource cameraSource = videoCallActivity.cameraCapturer;
                if (cameraSource != null) {
                    // Read before switching, so the mirror choice below uses the facing the camera
                    // had at the click.
                    CameraSource.CameraFacing previousFacing = cameraSource.getCameraFacing();
                    System.out.println("videoCall------switchCameraClickListener " + previousFacing.name());
                    CameraSource activeSource = videoCallActivity.cameraCapturer;
                    CameraSource.CameraFacing currentFacing = activeSource.getCameraFacing();
                    // Camera ids are looked up in the map that belongs to whichever capturer is in
                    // use.
                    Map<CameraSource.CameraFacing, String> cameraIds = activeSource.usesPrimaryCapturer() ? activeSource.primaryCameraIds : activeSource.fallbackCameraIds;
                    CameraSource.CameraFacing frontCamera = CameraSource.CameraFacing.FRONT_CAMERA;
                    // Chooses the id of the opposite facing: from front to back, otherwise to
                    // front.
                    String cameraId = cameraIds.get(currentFacing == frontCamera ? backCamera : frontCamera);
                    if (activeSource.usesPrimaryCapturer()) {
                        activeSource.primaryCapturer.switchCamera(cameraId);
                    } else {
                        activeSource.fallbackCapturer.switchCamera(cameraId);
                    }
                    // Whichever view shows the local camera is mirrored
                    // only when the switch goes from the back camera to the front one.
                    if (videoCallActivity.binding.thumbnailVideo.getVisibility() == View.VISIBLE) {
                        view = videoCallActivity.binding.thumbnailVideo;
                        if (previousFacing == backCamera) {
                            isValid = true;
                        } else {
                            isValid = false;
                        }
                    } else {
                        view = videoCallActivity.binding.primaryVideo;
                        if (previousFacing == backCamera) {
                            isValid = true;
                        } else {
                            isValid = false;
                        }
                    }
                    view.setMirror(isValid);
                    return;
                }
                return;
            case 6:
                ImageActionDialog imageActionDialog = (ImageActionDialog) target;
                EditProfileActivity.ImageDialogListener dialogListener = (EditProfileActivity.ImageDialogListener) imageActionDialog.listener;
                EditProfileActivity editProfileActivity = dialogListener.activity;
                // The dialog goes in DialogHelper's static field, replacing any earlier one.
                DialogHelper.progressDialog = new LoadingDialog(editProfileActivity);
                DialogHelper.progressDialog.setCancelable(false);
                DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                // A colour of 0 is fully transparent, so only the dialog's own layout shows.
                DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                DialogHelper.progressDialog.show();
                // The width is set after show, once the window exists, so the dialog spans the
                // screen.
                DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Enqueues the request the activity already holds in pendingCall, then closes the
                // dialog.
                dialogListener.activity.pendingCall.enqueue(new ProfileUpdateCallback(dialogListener));
                imageActionDialog.dismiss();
                return;
            case 7:
                UploadOptionsBottomSheet uploadOptionsBottomSheet = (UploadOptionsBottomSheet) target;
                // Reports option 2 to the listener, then closes the sheet.
                uploadOptionsBottomSheet.listener.onPosition(2);
                uploadOptionsBottomSheet.dismiss();
                return;
            case 8:
                CountryFilterSheet countryFilterSheet = (CountryFilterSheet) target;
                CitiesFilteredCallback citiesFilteredCallback = countryFilterSheet.countryListener;
                CountryFilterAdapter countryFilterAdapter = countryFilterSheet.countryAdapter;
                ArrayList<CityModel> selectedCities = new ArrayList<>();
                // Collects the cities marked selected, in adapter order; if none are marked, the
                // callback gets an empty list.
                for (int index = 0; index < countryFilterAdapter.cities.size(); index++) {
                    if (countryFilterAdapter.cities.get(index).isSelected()) {
                        selectedCities.add(countryFilterAdapter.cities.get(index));
                    }
                }
                citiesFilteredCallback.onCitiesFiltered(selectedCities);
                // Filters are applied only after the callback has the new city list.
                countryFilterSheet.host.applyFilters();
                countryFilterSheet.dismiss();
                return;
            case 9:
                ((FacilityFilterSheet) target).dismiss();
                return;
            case 10:
                HomeFragment homeFragment = (HomeFragment) target;
                homeFragment.startActivity(new Intent(homeFragment.getContext(), FilterActivity.class));
                return;
            case 11:
                ((LoginBottomSheet) target).dismiss();
                return;
            case 12:
                ReportActivity reportActivity = (ReportActivity) target;
                // -1 means no reason was picked; the comment is checked only once a reason is
                // chosen, so without a reason only the reason error is shown.
                if (reportActivity.selectedReasonId == -1) {
                    reportActivity.binding.reasonError.setText(reportActivity.getResources().getString(R.string.choose_report_reason));
                    isValid = false;
                } else {
                    reportActivity.binding.reasonError.setText((CharSequence) null);
                    if (!reportActivity.binding.commentInput.getText().toString().isEmpty()) {
                        reportActivity.binding.commentError.setText((CharSequence) null);
                    } else {
                        reportActivity.binding.commentError.setText(reportActivity.getResources().getString(R.string.Please_write_a_comment));
                        isValid = false;
                    }
                }
                if (isValid) {
                    DialogHelper.progressDialog = new LoadingDialog(reportActivity);
                    DialogHelper.progressDialog.setCancelable(false);
                    DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                    DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    DialogHelper.progressDialog.show();
                    DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ApiService apiService = reportActivity.apiService;
                    // Throws NumberFormatException if the stored id is not a whole number.
                    int reportedId = Integer.parseInt(reportActivity.reportedId);
                    String reportedType = reportActivity.reportedType;
                    int reasonId = reportActivity.selectedReasonId;
                    Editable comment = reportActivity.binding.commentInput.getText();
                    // Throws NullPointerException if the input has no text object.
                    Objects.requireNonNull(comment);
                    apiService.addReport(reportedId, reportedType, reasonId, comment.toString()).enqueue(new com.evmebex.bioot.ui.report_company.ReportCallback(reportActivity));
                    return;
                }
                return;
            case 13:
                SearchFragment searchFragment = (SearchFragment) target;
                Intent searchIntent = new Intent(v.getContext(), SearchResultsActivity.class);
                // The keyword is sent as typed, together with the fragment's current filter.
                searchIntent.putExtra("searchKeyword", searchFragment.binding.searchInput.getText().toString());
                searchIntent.putExtra("filter", searchFragment.filter);
                searchFragment.startActivity(searchIntent);
                return;
            case 14:
                SearchResultsActivity searchResultsActivity = (SearchResultsActivity) target;
                // Switches to list mode: the list label is selected, the recycler fades in and the
                // pager fades out, while their visibilities change at once.
                searchResultsActivity.binding.listViewLabel.setSelected(true);
                searchResultsActivity.binding.cardViewLabel.setSelected(false);
                searchResultsActivity.binding.recyclerView.animate().alpha(1.0f);
                searchResultsActivity.binding.viewPager.animate().alpha(0.0f);
                searchResultsActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                searchResultsActivity.binding.viewPager.setVisibility(View.GONE);
                return;
            default:
                // Clears the chosen attachment and hides its content layout.
                TicketViewActivity ticketViewActivity = (TicketViewActivity) target;
                ticketViewActivity.attachment = null;
                ticketViewActivity.binding.contentLayout.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * The target comes first and the action second, the reverse of field order.
     */
    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
