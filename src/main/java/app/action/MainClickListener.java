/*
 * Dispatches clicks for many unrelated screens through one class. The constructor's kind picks a
 * branch, and target is cast to the screen type that branch expects, so a mismatched pair throws
 * ClassCastException on click. Branches open activities, update radio or filter state on sheets,
 * submit a call-end action, build chat extras or just dismiss sheets. Most branches read public
 * fields of the target directly, such as binding, apiService, adapters, listeners and loaded
 * responses. Those fields must be set before the view can be clicked.
 */
package app.action;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;


import app.adapters.DeveloperFilterAdapter;
import app.click.DelayedActionRunnable;
import app.dialogs.AdDialog;
import app.dialogs.AttachmentsBottomSheet;
import app.filter.BedroomFilterSheet;
import app.filter.DeveloperFilterSheet;
import app.filter.PaymentMethodFilterSheet;
import app.filter.ProjectFilterSheet;
import app.filter.ViewsFilterSheet;
import app.ui.callbacks.ActivityEndCallback;

import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.account.ChangeLanguage;
import com.evmebex.bioot.ui.account.EditProfileActivity;
import com.evmebex.bioot.ui.agent.account.AgentAccountFragment;
import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;
import com.evmebex.bioot.ui.search.SearchResultsActivity;
import com.evmebex.bioot.ui.tickets.SupportTicketsActivity;

import java.util.ArrayList;

import ui.sheet.AskExpertBottomSheet;
import ui.sheet.NoOpCallback;

public final class MainClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * Branch selector from 0 to 13. Any other value reaches the default branch, which treats
     * target as SearchResultsActivity.
     */
    public final int kind;

    public MainClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AccountFragment accountFragment = (AccountFragment) target;
                accountFragment.startActivity(new Intent(accountFragment.getContext(), EditProfileActivity.class));
                break;
            }
            // Marks English as chosen on the language screen. Only the in-memory selectedLanguage
            // changes here; nothing is saved in this branch.
            case 1: {
                ChangeLanguage changeLanguage = (ChangeLanguage) target;
                changeLanguage.binding.arabicRadioButton.setChecked(false);
                changeLanguage.binding.englishRadioButton.setChecked(true);
                changeLanguage.selectedLanguage = "en";
                break;
            }
            case 2: {
                AgentAccountFragment accountFragment = (AgentAccountFragment) target;
                accountFragment.startActivity(new Intent(accountFragment.getContext(), SupportTicketsActivity.class));
                break;
            }
            // Ends an audio call only when a room exists; without a room the click does nothing.
            case 3: {
                AudioCallActivity audioCallActivity = (AudioCallActivity) target;
                if (audioCallActivity.room != null) {
                    System.out.println("callTakeAction------ "
                            + audioCallActivity.room.getRemoteParticipants().size());
                    // The status is chosen in two steps: the role first, then an override when the
                    // room is empty. A role of client, in any letter case, gives endByClient; any
                    // other role gives endByAgent. For example, a client hanging up with 0 remote
                    // participants sends canceled, and with 1 participant sends endByClient.
                    String callStatus;
                    if (audioCallActivity.userJson.equalsIgnoreCase("client")) {
                        callStatus = "endByClient";
                    } else {
                        callStatus = "endByAgent";
                    }

                    // nobody joined yet, so the call is reported as canceled
                    if (audioCallActivity.room.getRemoteParticipants().size() == 0) {
                        callStatus = "canceled";
                    }
                    // The result goes to ActivityEndCallback. This branch does not finish the
                    // activity itself.
                    audioCallActivity.apiService.submitCallAction(audioCallActivity.roomName, callStatus)
                            .enqueue(new ActivityEndCallback(audioCallActivity));
                }
                break;
            }
            case 4: {
                ChatActivity chatActivity = (ChatActivity) target;
                // Opens the system app-details settings page for this app, addressed by a package
                // URI built from getPackageName.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", chatActivity.getPackageName(), null);
                intent.setData(uri);
                chatActivity.startActivity(intent);
                break;
            }
            case 5: {
                AdDialog adDialog = (AdDialog) target;
                Intent intent = null;
                // Matching on the string uses equals, so it is case-sensitive. A target outside
                // the four cases starts nothing, but the dialog is still dismissed below.
                switch (adDialog.advertisement.getTarget()) {
                    case "property":
                        intent = new Intent(adDialog.getContext(), PropertyViewActivity.class);
                        intent.putExtra("property", adDialog.advertisement.getProperty().getData());
                        adDialog.getContext().startActivity(intent);
                        break;
                    case "project":
                        intent = new Intent(adDialog.getContext(), ProjectProfile.class);
                        intent.putExtra("project", adDialog.advertisement.getProject().getData());
                        adDialog.getContext().startActivity(intent);
                        break;
                    case "developer":
                        intent = new Intent(adDialog.getContext(), DeveloperProfileActivity.class);
                        intent.putExtra("developer", adDialog.advertisement.getDeveloper().getData());
                        adDialog.getContext().startActivity(intent);
                        break;
                    // A link ad opens its address with a plain ACTION_VIEW intent, so the system
                    // picks the handling app.
                    case "link":
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(adDialog.advertisement.getLink()));
                        adDialog.getContext().startActivity(intent);
                        break;
                    default:
                        break;
                }
                // Runs after every target case, including unmatched ones.
                adDialog.dismiss();
                break;
            }
            case 6: {
                AttachmentsBottomSheet attachmentsBottomSheet = (AttachmentsBottomSheet) target;
                // Reports the fixed position 4 to the sheet's listener before closing the sheet.
                attachmentsBottomSheet.listener.onPosition(4);
                attachmentsBottomSheet.dismiss();
                break;
            }
            case 7: {
                BedroomFilterSheet bedroomFilterSheet = (BedroomFilterSheet) target;
                bedroomFilterSheet.dismiss();
                break;
            }
            case 8: {
                DeveloperFilterSheet developerFilterSheet = (DeveloperFilterSheet) target;
                DeveloperFilterAdapter developerAdapter = developerFilterSheet.developerAdapter;
                // collect the developers the user ticked
                ArrayList<DeveloperData> selectedDevelopers = new ArrayList<>();
                for (int i = 0; i < developerAdapter.developers.size(); i++) {
                    if (developerAdapter.developers.get(i).isSelected()) {
                        selectedDevelopers.add(developerAdapter.developers.get(i));
                    }
                }
                // The listener gets the selection before applyFilters runs on the host. When
                // nothing is ticked, an empty list is still passed.
                developerFilterSheet.developerListener.onDevelopersLoaded(selectedDevelopers);
                developerFilterSheet.host.applyFilters();
                developerFilterSheet.dismiss();
                break;
            }
            case 9: {
                PaymentMethodFilterSheet paymentMethodFilterSheet = (PaymentMethodFilterSheet) target;
                // Switches the payment filter to installment. The two flags are set opposite each
                // other and the matching radio states are updated. The installment options layout
                // is shown and is not hidden in this branch.
                paymentMethodFilterSheet.installmentEnabled = true;
                paymentMethodFilterSheet.cashEnabled = false;
                paymentMethodFilterSheet.binding.cashOption.setChecked(false);
                paymentMethodFilterSheet.binding.installmentOption.setChecked(true);
                paymentMethodFilterSheet.binding.installmentLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 10: {
                ProjectFilterSheet projectFilterSheet = (ProjectFilterSheet) target;
                projectFilterSheet.dismiss();
                break;
            }
            case 11: {
                ViewsFilterSheet viewsFilterSheet = (ViewsFilterSheet) target;
                viewsFilterSheet.dismiss();
                break;
            }
            case 12: {
                AskExpertBottomSheet askExpertBottomSheet = (AskExpertBottomSheet) target;
                askExpertBottomSheet.dismiss();

                // The openChat request is only enqueued. ChatActivity starts right away with data
                // from the response the sheet already holds.
                askExpertBottomSheet.presenter.openChat().enqueue(new NoOpCallback());

                Intent intent = new Intent(askExpertBottomSheet.getContext(), ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("agent", askExpertBottomSheet.response.getResponse().getData());
                bundle.putString("status", askExpertBottomSheet.response.getResponse().getData().getStatus());
                bundle.putString("type", "chat");
                bundle.putBoolean("isBlocked", askExpertBottomSheet.response.getResponse().getData().isBlocked());
                // Chat-specific extras are added only when the agent already has a chat. Otherwise
                // mute_agent, mute_client, rate and chat_id are absent from the bundle.
                if (askExpertBottomSheet.response.getResponse().getData().getChat() != null) {
                    bundle.putInt(
                            "mute_agent",
                            askExpertBottomSheet.response.getResponse().getData().getChat().getData()
                                    .getMutedByAgent());
                    bundle.putInt(
                            "mute_client",
                            askExpertBottomSheet.response.getResponse().getData().getChat().getData()
                                    .getMutedByClient());
                    // intValue drops any fraction before the rate is stored as a float, so a rate
                    // of 4.7 is stored as 4.0.
                    bundle.putFloat(
                            "rate",
                            askExpertBottomSheet.response.getResponse().getData().getChat().getData()
                                    .getClientRate()
                                    .intValue());
                    bundle.putInt(
                            "chat_id",
                            askExpertBottomSheet.response.getResponse().getData().getChat().getData().getId());
                }
                bundle.putParcelable(
                        "developer", askExpertBottomSheet.response.getResponse().getData().getDeveloper().getData());
                intent.putExtras(bundle);
                askExpertBottomSheet.requireActivity().startActivity(intent);
                break;
            }
            case 13: {
                ProjectProfile projectProfile = (ProjectProfile) target;
                // The top icon is disabled before the call screen opens, which blocks repeat taps.
                // A DelayedActionRunnable with kind 2 is posted to run 1000 ms later on this
                // thread's looper.
                projectProfile.binding.toolbarBinding.topIcon.setEnabled(false);
                new Handler().postDelayed(new DelayedActionRunnable(projectProfile, 2), 1000);

                Intent intent = new Intent(projectProfile.getApplicationContext(), AudioCallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "project");
                // The call screen receives type project and the project id as related_id.
                bundle.putInt("related_id", projectProfile.project.getId());
                intent.putExtras(bundle);
                projectProfile.startActivity(intent);
                break;
            }
            default: {
                // Opens the filter screen and finishes the search results, so pressing back does
                // not return to them.
                SearchResultsActivity searchResultsActivity = (SearchResultsActivity) target;
                searchResultsActivity.startActivity(
                        new Intent(searchResultsActivity.getApplicationContext(), FilterActivity.class));
                searchResultsActivity.finish();
            }
        }
    }
}
