/*
 * Acts as one click listener for many screens: the kind chosen at construction tells onClick how
 * to cast owner and data and which action to run. Kinds 0 to 7 cover unblocking an agent, toggling
 * a facility filter row, sharing a property, opening search results, opening a ticket, opening a
 * chat from call details, changing the password and starting a video call. Any other kind handles
 * a developer profile. Owner and data must match the kind, or the casts throw ClassCastException
 * on click.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.CallDetailsResponse;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.FacilityModel;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.SearchKeywordModel;
import com.evmebex.bioot.models.TicketModel;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.CallDetailsAgentActivity;
import com.evmebex.bioot.ui.account.ChangePasswordActivity;
import com.evmebex.bioot.ui.calls.CallDetailsActivity;
import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;
import com.evmebex.bioot.ui.search.SearchFragment;
import com.evmebex.bioot.ui.search.SearchResultsActivity;
import com.evmebex.bioot.ui.tickets.TicketViewActivity;

import app.api.ApiService;
import app.click.DialogHelper;
import ui.sheet.LoadingDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import listeners.CallbackHandler;
import runnables.DelayedRunnable;
import tasks.DeferredAction;

import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ClickDispatcher(final Object owner, final Object data, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    // kind selects which owner/data pair this listener was created for
    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kind 0 builds a confirmation dialog on the adapter's activity. Only the Unblock
            // button acts, through AgentUnblockListener; Cancel uses the shared
            // DialogDismissListener.CANCEL, which takes no action of its own.
            case 0:
                BlockedAgentsAdapter owner = (BlockedAgentsAdapter) this.owner;
                AgentModel agent = (AgentModel) this.data;

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(owner.activity);
                String title = owner.activity.getResources().getString(R.string.are_you_sure);
                builder.setTitle(title);
                String message = owner.activity.getResources().getString(R.string.agent_will_be_able_to_send_message_again);
                builder.setMessage(message);
                builder.setPositiveButton(owner.activity.getResources().getString(R.string.Unblock), new AgentUnblockListener(owner, agent));
                builder.setNegativeButton(owner.activity.getResources().getString(R.string.cancel), DialogDismissListener.CANCEL);
                builder.show();
                break;
            case 1:
                FacilityFilterAdapter.FacilityFilterViewHolder holder = (FacilityFilterAdapter.FacilityFilterViewHolder) this.owner;
                FacilityModel item = (FacilityModel) this.data;
                boolean checked;
                CompoundButton check;
                // Kind 1 flips the checkbox and copies the new state into the FacilityModel, so
                // the model matches the box after every tap: a checked box becomes unchecked and
                // an unchecked box becomes checked.
                if (!holder.binding.checkBox.isChecked()) {
                    check = holder.binding.checkBox;
                    checked = true;
                } else {
                    check = holder.binding.checkBox;
                    checked = false;
                }
                check.setChecked(checked);
                item.setSelected(checked);
                break;
            case 2:
                PropertyAdapter propertyAdapter = (PropertyAdapter) this.owner;
                PropertyModel property = (PropertyModel) this.data;
                
                // Kind 2 logs an "Add to wishlist" analytics event carrying the property id. It
                // then opens a share chooser titled with the property name, with the name as
                // subject and a fixed store link as text. An exception in any of these steps, such
                // as a null id, ends the case with nothing shown.
                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(propertyAdapter.activity);
                    Bundle props = new Bundle();
                props.putString("Property id", property.getId().toString());
                logger.logEvent("Add to wishlist", props);

                String id = property.getName();
                
                String link = "https://play.google.com/store/apps/details?id=com.example.app&hl=ar&gl=US";
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                String subject = property.getName();
    
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, Uri.parse(link).toString());
                propertyAdapter.activity.startActivity(Intent.createChooser(intent, id));
                } catch (Exception e){
                    
                }
                
                break;
            case 3:
                // Kind 3 opens SearchResultsActivity with the tapped keyword and the search
                // fragment's current filter. The adapter's CallbackHandler owner must be that
                // SearchFragment, and requireNonNull throws before any intent is built if the
                // owner is null.
                RecentSearchAdapter adapter = (RecentSearchAdapter) this.owner;
                SearchKeywordModel keywordModel = (SearchKeywordModel) this.data;
                CallbackHandler handler = adapter.listener;
                String searchKeyword = keywordModel.getSearchKeyword();

                SearchFragment fragment = (SearchFragment) handler.owner;
                Objects.requireNonNull(fragment);
                Intent resultsIntent = new Intent(fragment.requireContext(), SearchResultsActivity.class);
                resultsIntent.putExtra("searchKeyword", searchKeyword);
                resultsIntent.putExtra("filter", fragment.filter);
                
                fragment.startActivity(resultsIntent);
                break;
            case 4:
                TicketAdapter ticketAdapter = (TicketAdapter) this.owner;
                TicketModel ticket = (TicketModel) this.data;
                Intent ticketIntent = new Intent(ticketAdapter.activity, TicketViewActivity.class);
                // Kind 4 still opens the ticket view when the ticket is null, just without the
                // "ticket" id extra.
                if (ticket != null) {
                    ticketIntent.putExtra("ticket", ticket.getId());
                }
                ticketAdapter.activity.startActivity(ticketIntent);
                break;
            case 5:
                // Kind 5 opens ChatActivity for the other party of a call, passing the agent data,
                // chat id, status and rate. With a null response nothing opens.
                CallDetailsAgentActivity callDetailsAgentActivity = (CallDetailsAgentActivity) this.owner;
                CallDetailsResponse callDetailsResponse = (CallDetailsResponse) this.data;
                Bundle fav = new Bundle();
                Intent mIntent = new Intent(callDetailsAgentActivity.getApplicationContext(), ChatActivity.class);
                if (callDetailsResponse != null) {
                    String json = new Gson().toJson(callDetailsResponse);
                    System.out.println("callDetailsResponse----- " + json);
                    fav.putParcelable("agent", callDetailsResponse.getResponse().getData().getOther().getData());
                    fav.putString("type", "call");
                    fav.putString("status", callDetailsResponse.getResponse().getData().getOther().getData().getStatus());
                    // isBlocked is true when either side has blocked. IS_BLOCKED_MINE below keeps
                    // only the stored user's side: a Client gets the client flag and any other
                    // type gets the agent flag. Example: blocked_by_client true and
                    // blocked_by_agent false give isBlocked true, and IS_BLOCKED_MINE true for a
                    // Client but false for an agent.
                    fav.putBoolean("isBlocked", callDetailsResponse.getResponse().getData().isIs_blocked_by_agent() || callDetailsResponse.getResponse().getData().isIs_blocked_by_client());
                    fav.putInt("related_id", callDetailsAgentActivity.relatedId);
                    fav.putInt("chat_id", callDetailsResponse.getResponse().getData().getOther().getData().getChat_id());
                    // intValue drops the fraction before the value is widened to a float, so a
                    // client rate of 4.7 is passed as 4.0.
                    fav.putFloat("rate", callDetailsResponse.getResponse().getData().getClientRate().intValue());
                    // The stored userModel must exist here, since its type is read without a null
                    // check.
                    boolean isClient = new Gson().fromJson(callDetailsAgentActivity.getSharedPreferences("userModel", Context.MODE_PRIVATE)
                  .getString("userModel", null), User.class)
                            .getType().equals("Client");
                    fav.putBoolean("IS_BLOCKED_MINE", isClient ?
                            callDetailsResponse.getResponse().getData().isIs_blocked_by_client() :
                            callDetailsResponse.getResponse().getData().isIs_blocked_by_agent());
                    mIntent.putExtras(fav);
                    callDetailsAgentActivity.startActivity(mIntent);
                }
                break;
            case 6:
                boolean flag;
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.owner;
                ApiService service = (ApiService) this.data;
                // Kind 6 checks the fields in this order: current password present, new password
                // present, new password at least 8 characters, confirmation present, confirmation
                // equal to the new password. The first failing check writes its error and stops,
                // and each passed check clears its own error. Example: a 7-character new password
                // shows password_minimum and skips the confirmation checks, so an earlier
                // confirmation error stays on screen.
                if (!changePasswordActivity.binding.currentPasswordLayout.getEditText().getText().toString().isEmpty()) {
                    changePasswordActivity.binding.currentPasswordError.setText(null);
                    if (!changePasswordActivity.binding.newPasswordLayout.getEditText().getText().toString().isEmpty()) {
                        if (changePasswordActivity.binding.newPasswordLayout.getEditText().getText().toString().length() < 8) {
                            changePasswordActivity.binding.newPasswordError.setText(changePasswordActivity.getResources().getString(R.string.password_minimum));
                            flag = false;
                        } else {
                            changePasswordActivity.binding.newPasswordError.setText(null);
                            if (!changePasswordActivity.binding.confirmPasswordLayout.getEditText().getText().toString().isEmpty()) {
                                if (changePasswordActivity.binding.newPasswordLayout.getEditText().getText().toString().equals(changePasswordActivity.binding.confirmPasswordLayout.getEditText().getText().toString())) {
                                    changePasswordActivity.binding.confirmPasswordError.setText(null);
                                    flag = true;
                                } else {
                                    changePasswordActivity.binding.confirmPasswordError.setText(changePasswordActivity.getResources().getString(R.string.passwordsMissMatch));
                                    flag = false;
                                }
                            } else {
                                changePasswordActivity.binding.confirmPasswordError.setText(R.string.password_is_required);
                                flag = false;
                            }
                        }
                    } else {
                        changePasswordActivity.binding.newPasswordError.setText(R.string.password_is_required);
                        flag = false;
                    }
                } else {
                    changePasswordActivity.binding.currentPasswordError.setText(changePasswordActivity.getResources().getString(R.string.password_is_required));
                    flag = false;
                }
                boolean changePass = flag;
                if (changePass) {
                    // On success, a non-cancellable loading dialog with a transparent background
                    // replaces whatever the static DialogHelper.progressDialog held. All three
                    // field values, including the confirmation, are then sent to changePassword,
                    // and ChangePasswordCallback handles the reply.
                    DialogHelper.progressDialog = new LoadingDialog(changePasswordActivity);
                    DialogHelper.progressDialog.setCancelable(false);
                    DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                    DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    DialogHelper.progressDialog.show();
                    DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    service.changePassword(changePasswordActivity.binding.currentPasswordLayout.getEditText().getText().toString(), changePasswordActivity.binding.newPasswordLayout.getEditText().getText().toString(), changePasswordActivity.binding.confirmPasswordLayout.getEditText().getText().toString())
                            .enqueue(new ChangePasswordActivity.ChangePasswordCallback(changePasswordActivity));
                }
                break;
            case 7:
                CallDetailsActivity callDetailsActivity = (CallDetailsActivity) this.owner;
                CallDetailsResponse details = (CallDetailsResponse) this.data;
                // Kind 7 disables the call button and posts DeferredAction kind 4 to run one
                // second later on the current thread's looper. It then starts VideoCallActivity
                // with the other party's name and the call id as related_id. Finally it finishes
                // this screen, so Back does not return to the call details.
                callDetailsActivity.binding.callOptions.bottomIcon.setEnabled(false);
                new Handler().postDelayed(new DeferredAction(callDetailsActivity, 4),1000);
                Intent videoCallIntent = new Intent(callDetailsActivity.getApplicationContext(), VideoCallActivity.class);
                Bundle callExtras = new Bundle();
                callExtras.putString("RELATED_NAME", details.getResponse().getData().getOther().getData().getName());
                callExtras.putString("type", "call");
                callExtras.putInt("related_id", details.getResponse().getData().getId());
                videoCallIntent.putExtras(callExtras);
                callDetailsActivity.startActivity(videoCallIntent);
                callDetailsActivity.finish();
                break;
            default:
                // Any other kind handles a developer profile. It disables the call container and
                // posts DelayedRunnable kind 4 for one second later. It then asks the API for
                // messages of type "developer" for this developer's id, and RandomAgentCallback
                // receives the reply.
                DeveloperProfileActivity developerProfileActivity = (DeveloperProfileActivity) this.owner;
                DeveloperData developerDataModel = (DeveloperData) this.data;
                developerProfileActivity.binding.callOptions.container.setEnabled(false);
                new Handler().postDelayed(new DelayedRunnable(developerProfileActivity,4),1000);
                developerProfileActivity.apiService.getMessagesByType("developer", developerDataModel.getId())
                        .enqueue(new com.evmebex.bioot.ui.developer.RandomAgentCallback(developerProfileActivity, developerDataModel));
        }
    }
}
