/*
 * Routes clicks from several screens through one listener class. The action is picked by the
 * integer kind given at construction, and owner and data are cast to the types that kind expects.
 * Kinds 0 to 7 each pair a specific owner with a data object: unblock confirmation, opening chat
 * media, opening a chat, toggling a favorite on two property lists, following an advertisement,
 * validating and sending a profile edit, and opening a discussed property. Any other kind opens a
 * developer profile popup menu. If kind and the objects passed don't match, the failure is a
 * ClassCastException when the view is clicked, not at construction.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;

import app.api.ApiService;
import ui.sheet.LoadingDialog;
import app.click.DialogHelper;
import menu.DeveloperMenuListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AdvertisingModel;
import com.evmebex.bioot.models.CallDetailsResponse;
import com.evmebex.bioot.models.ChatMessage;
import com.evmebex.bioot.models.ChatModel;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.account.EditProfileActivity;
import com.evmebex.bioot.ui.calls.CallDetailsActivity;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.chat.ChatMediaView;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;
import com.evmebex.bioot.ui.home.HomeFragment;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Click listener whose action is chosen by {@code kind}; {@code owner} and
 * {@code data} are the objects that action works on.
 */
public final class MultiActionClickListener

        implements View.OnClickListener {

    public final Object owner;

    public final Object data;

    /**
     * Values 0 through 7 select a case in onClick; every other value goes to the default branch.
     */
    public final int kind;

    public MultiActionClickListener(
            Object owner,
            Object data,
            final int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Handles click events on the current view and performs a
     * specific action
     *
     * @param v The clicked view
     */
    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                final BlockedUsersAdapter blockedUsersAdapter = (BlockedUsersAdapter) owner;
                final User user = (User) data;
                // The dialog is built on the adapter's activity, so the adapter must have been
                // created with a live Activity. The positive button carries a BlockUserListener
                // holding the adapter and user. The negative button uses the shared dismiss
                // listener, which leaves the dialog to close by itself.
                MaterialAlertDialogBuilder alert=  new MaterialAlertDialogBuilder(blockedUsersAdapter.activity);
                alert.setTitle(blockedUsersAdapter.activity.getResources().getString(R.string.are_you_sure));
                alert.setMessage(blockedUsersAdapter.activity.getResources().getString(R.string.client_will_be_able_to_send_message_again));
                alert.setPositiveButton(blockedUsersAdapter.activity.getResources().getString(R.string.Unblock), new BlockUserListener(
                        blockedUsersAdapter,
                        user
                ));
                alert.setNegativeButton(blockedUsersAdapter.activity.getResources().getString(R.string.cancel),  ButtonClickListener.dismissListener);
                alert.show();
                break;
            case 1:
                final ChatMessagesAdapter chatMessagesAdapter = (ChatMessagesAdapter) owner;
                final ChatMessage message= (ChatMessage) data;
                // ChatMediaView receives the attachment link under "image" and the message type
                // under "doc", whatever kind of attachment the message holds.
                Intent i = new Intent(chatMessagesAdapter.context, ChatMediaView.class);
                i.putExtra("image", message.getAttachment_link());
                i.putExtra("doc", message.getType());
                chatMessagesAdapter.context.startActivity(i);
                break;
            case 2:
                final ChatListAdapter chatListAdapter = (ChatListAdapter) owner;
                final ChatModel chat= (ChatModel) data;
                // Only chats with unread messages send the mark-as-read request. clone() gives a
                // fresh Call each time, because a Retrofit Call can be enqueued only once.
                // EmptyCallback ignores the outcome.
                if (chat!=null && chat.getUnreadMessagesCount() > 0) chatListAdapter.presenter.markChatAsRead(chat.getId()).clone().enqueue(new EmptyCallback());
                final Intent intent= new Intent(chatListAdapter.activity, ChatActivity.class);
                Bundle bundle= new Bundle();
                bundle.putParcelable("agent", chat.getAgent().getData());
                bundle.putString("type", "chat");
                bundle.putString("status", chat.getAgent().getData().getStatus());
                // related_id and chat_id both carry the chat id.
                bundle.putInt("related_id", chat.getId());
                bundle.putInt("mute_agent", chat.getMutedByAgent());
                bundle.putInt("mute_client", chat.getMutedByClient());
                bundle.putFloat("rate", chat.getClient_rate());
                bundle.putInt("chat_id", chat.getId());
                // isBlocked is true when either side has blocked the chat.
                bundle.putBoolean("isBlocked", (chat.getIs_blocked_by_agent() ||  chat.getIs_blocked_by_client())?true:false );
                final Gson parser = new Gson();
                // The current user comes from the JSON stored under "userModel" in private
                // preferences. Its type decides which side's block flag counts as the user's own.
                final User user_model = parser.fromJson(chatListAdapter.activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel",null), User.class);

                // Example: a Client viewing a chat blocked only by the agent gets isBlocked true
                // but IS_BLOCKED_MINE false. An agent viewing the same chat gets IS_BLOCKED_MINE
                // true.
                if(user_model.getType().equals("Client")){
                    // If reading the developer nested in the agent throws, the trace is printed
                    // and the chat opens without the developer extra. IS_BLOCKED_MINE was put
                    // first, so it is kept.
                    try {
                        bundle.putBoolean("IS_BLOCKED_MINE", chat.getIs_blocked_by_client());
                        bundle.putParcelable("developer",
                                chat.getAgent().getData().getDeveloper().getData()
                        );
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
                else{
                    bundle.putBoolean("IS_BLOCKED_MINE", chat.getIs_blocked_by_agent());
                }
                intent.putExtras(bundle);
                chatListAdapter.activity.startActivity(intent);
                break;
            case 3:
                final PropertyCardAdapter propertyCardAdapter= (PropertyCardAdapter) owner;
                final PropertyModel propertyModel= (PropertyModel) data;
                // The request is sent and the local flag is flipped at once, without waiting for
                // the server. EmptyCallback ignores the result.
                propertyCardAdapter.apiService.addToFavorite(propertyModel.getId()).enqueue(new EmptyCallback());
                // Example: a flag of 1 becomes 0, while 0 or any other value becomes 1.
                propertyModel.setIsFavorite(propertyModel.getIsFavorite() == 1 ? 0: 1);
                break;
            case 4:
                final AdvertisingAdapter advertisingAdapter= (AdvertisingAdapter) owner;
                final AdvertisingModel advertisingModel= (AdvertisingModel) data;
                // The advertising adapter's listener must hold a HomeFragment, which both builds
                // the intents and starts the activities.
                final HomeFragment homeFragment= (HomeFragment) advertisingAdapter.listener.fragment;
                Intent intentb;
                    // Each target opens a different screen with the matching nested object. An
                    // unknown target does nothing.
                    switch (advertisingModel.getTarget()){
                        case "property":
                            intentb  = new Intent(homeFragment.getContext(), PropertyViewActivity.class);
                            intentb.putExtra("property", advertisingModel.getProperty().getData());
                            homeFragment.startActivity(intentb);

                            break;
                        case "project":
                            intentb  = new Intent(homeFragment.getContext(), ProjectProfile.class);
                            intentb.putExtra("project", advertisingModel.getProject().getData());
                            homeFragment.startActivity(intentb);

                            break;
                        case "link":
                            // Link targets open the advertisement's URL through an ACTION_VIEW
                            // intent, so the system picks the app that handles it.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(advertisingModel.getLink()));
                            homeFragment.requireContext().startActivity(browserIntent);
                            break;
                        case "developer":
                            intentb  = new Intent(homeFragment.getContext(), DeveloperProfileActivity.class);
                            intentb.putExtra("developer", advertisingModel.getDeveloper().getData());
                            homeFragment.startActivity(intentb);
                            break;
                        default:
                            break;
                    }


                break;
            case 5:
                final SearchResultsAdapter propertyAdapter2= (SearchResultsAdapter) owner;
                final PropertyModel propertyModele= (PropertyModel) data;
                // Works the same way as the favorite toggle in kind 3, but for search results.
                propertyAdapter2.apiService.addToFavorite(propertyModele.getId()).enqueue(new EmptyCallback());
                propertyModele.setIsFavorite(propertyModele.getIsFavorite() == 1 ? 0: 1);
                break;
            case 6:
                EditProfileActivity editProfileActivity= (EditProfileActivity) owner;
                ApiService apiService= (ApiService) data;
                // valid starts true and each failed check sets it false. Only a fully valid form
                // reaches the upload.
                boolean valid =true;
                // Name errors go to subtitleText and email errors go to titleText. Each check
                // clears its own message when it passes.
                if (!Objects.requireNonNull(editProfileActivity.binding.nameLayout.getEditText()).getText().toString().isEmpty()) {
                    editProfileActivity.binding.subtitleText.setText(null);
                    Boolean hasLetters = false;
                    // The name passes if any one character is a letter, wherever it appears, and
                    // the loop stops at the first letter. Example: "Ann1" passes on its first
                    // character, while "123" has no letters and shows name_must_have_letters.
                    for (char ch : editProfileActivity.binding.nameLayout.getEditText().getText().toString().toCharArray()) {
                        if (Character.isLetter(ch)) {
                            System.out.println("hasLetters----if");
                            hasLetters = true;
                            break;
                        }
                        System.out.println("hasLetters----ch " + ch);
                    }
                    if (hasLetters) {
                        editProfileActivity.binding.subtitleText.setText(null);
                        // The email is checked only after the name passes, so an invalid name
                        // leaves any earlier email message as it was.
                        if (Objects.requireNonNull(editProfileActivity.binding.emailLayout.getEditText()).getText().toString().isEmpty()) {
                            editProfileActivity.binding.titleText.setText(editProfileActivity.getResources().getString(R.string.EmailIsRequired));
                            valid = false;
                        } else if (Patterns.EMAIL_ADDRESS.matcher(editProfileActivity.binding.emailLayout.getEditText().getText().toString()).matches()) {
                            editProfileActivity.binding.titleText.setText(null);
                        } else {
                            editProfileActivity.binding.titleText.setText(editProfileActivity.getResources().getString(R.string.NotValidEmail));
                            valid = false;
                        }

                    } else {
                        editProfileActivity.binding.subtitleText.setText(editProfileActivity.getResources().getString(R.string.name_must_have_letters));
                        valid = false;
                    }
                } else {
                    editProfileActivity.binding.subtitleText.setText(editProfileActivity.getResources().getString(R.string.NameIsRequired));
                    valid = false;
                }
                if (valid) {

                    // The loading dialog is stored in DialogHelper.progressDialog, where other
                    // code can reach it. It cannot be cancelled with back or by touching outside
                    // it.
                    DialogHelper.progressDialog = new LoadingDialog(editProfileActivity);
                    DialogHelper.progressDialog.setCancelable(false);
                    DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                    DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    DialogHelper.progressDialog.show();
                    DialogHelper.progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    // The image part is built only when a file has been picked. Otherwise null is
                    // passed and no image part is sent.
                    MultipartBody.Part image = null;
                    if (editProfileActivity.imageFile != null) {
                        RequestBody file = RequestBody.create(MediaType.parse("*/*"), editProfileActivity.imageFile);
                         image = MultipartBody.Part.createFormData("image", "image", file);
                    }
                    // Name and email are sent as plain-text parts taken from the current field
                    // text. The last argument of updateProfile is null.
                    RequestBody name = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(editProfileActivity.binding.nameLayout.getEditText()).getText().toString());
                    RequestBody email = RequestBody.create(MediaType.parse("text/plain"), Objects.requireNonNull(editProfileActivity.binding.emailLayout.getEditText()).getText().toString());
                    // ProfileUpdateCallback is given the activity so it can handle the response
                    // there.
                    apiService.updateProfile(email,image, name,null)
                            .enqueue(new EditProfileActivity.ProfileUpdateCallback(editProfileActivity));

                }
                break;
            case 7:
                final CallDetailsActivity activity= (CallDetailsActivity) owner;
                final CallDetailsResponse data0= (CallDetailsResponse ) this.data;
                // The property opened is the one nested inside the call details response data.
                final Intent intenth= new Intent(activity.getApplicationContext(), PropertyViewActivity.class);
                intenth.putExtra("property", data0.getResponse().getData().getDiscussedPropertyData().getData());
                activity.startActivity(intenth);
                break;
            default:
                // Every kind other than 0 to 7 ends up here and expects a DeveloperProfileActivity
                // owner and a DeveloperData.
                final DeveloperProfileActivity developerProfileActivity= (DeveloperProfileActivity) owner;
                final DeveloperData developer= (DeveloperData ) this.data;

                // The popup is anchored to the clicked view. Item taps go to DeveloperMenuListener
                // with the same activity and developer.
                PopupMenu popup = new PopupMenu(developerProfileActivity, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.dev_profile_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new DeveloperMenuListener(developerProfileActivity,developer));
                popup.show();
                break;
        }
    }
}
