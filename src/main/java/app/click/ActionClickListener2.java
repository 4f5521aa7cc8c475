/*
 * Routes a click to one of seventeen screen actions, chosen by the index passed to the
 * constructor, and applies it to the stored target object. The target is cast to the type that
 * branch expects, so the index and the target must be paired when the listener is created. Most
 * branches open another screen, dismiss a sheet or toggle a view. Others build multipart requests
 * with OkHttp and enqueue them, and their results go to separate callback objects. It keeps no
 * state beyond the two final fields.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evmebex.bioot.ForgetPasswordFeedback;
import com.evmebex.bioot.LoginActivity;
import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.ui.BlockedClientsActivity;
import com.evmebex.bioot.ui.RegisterActivity;
import com.evmebex.bioot.ui.WebViewActivity;
import com.evmebex.bioot.ui.account.ChangePasswordActivity;
import com.evmebex.bioot.ui.account.EditProfileActivity;
import com.evmebex.bioot.ui.agent.account.AgentAccountFragment;
import com.evmebex.bioot.ui.agent.my_companies.MyCompaniesFragment;
import com.evmebex.bioot.ui.calls.InComingCallScreen;
import com.evmebex.bioot.ui.calls.CallDetailsCallback;
import com.evmebex.bioot.ui.calls.CallEndedCallback;
import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.chat.SendFileCallback;
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.ui.home.HomeFragment;
import com.evmebex.bioot.ui.search.SearchResultsActivity;
import com.evmebex.bioot.ui.tickets.NewTicketActivity;
import com.evmebex.bioot.ui.tickets.TicketViewActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kr.co.prnd.readmore.ReadMoreTextView;

import ui.sheet.LoadingDialog;

import app.dialogs.AttachmentsBottomSheet;
import app.filter.BathroomFilterSheet;
import app.filter.PriceRangeFilterSheet;
import app.filter.SizeRangeFilterSheet;
import app.home.ServiceCallback;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.database.DatabaseReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Click listener shared by several screens; {@code caseIndex} selects which action runs on {@code target}.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * The object the selected branch acts on; if its runtime type does not match that branch's
     * cast, the click throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in onClick: 0 to 16 have their own cases, and any other value, including
     * a negative one, falls to the default text toggle.
     */
    public final int caseIndex;

    /**
     * Reads both fields on every click, so one instance always performs the same action.
     */
    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                ForgetPasswordFeedback activity=(ForgetPasswordFeedback) target;

                // finishAffinity closes this activity and every activity below it in the task, so
                // Back cannot return from the new screen to the password-reset flow.
                Intent intent = new Intent(activity.getApplicationContext(), LoginRegister.class);
                activity.startActivity(intent);
                activity.finishAffinity();
                break;
            }
            case 1:
            {
                LoginRegister activity=(LoginRegister) target;

                // The current screen is not finished, so Back from the login screen returns here.
                Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                RegisterActivity activity=(RegisterActivity) target;

                // The language code comes from the "Locale" key in the "Preferences" store and
                // falls back to the device language when that key is unset; it is appended to the
                // terms address and passed under the "externalUrl" extra.
                String lang=activity.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage());
                Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
                intent.putExtra("externalUrl", new StringBuilder("https://portal.example/terms/").append(lang).toString());
                activity.startActivity(intent);
                break;
            }
            case 3: {
                EditProfileActivity activity=(EditProfileActivity) target;

                Intent intent = new Intent(activity.getApplicationContext(), ChangePasswordActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 4: {
                AgentAccountFragment fragment=(AgentAccountFragment) target;

                // The fragment's context starts the activity, so the fragment must be attached
                // when it is clicked.
                Intent intent = new Intent(fragment.getContext(), BlockedClientsActivity.class);
                fragment.startActivity(intent);
                break;
            }
            case 5: {
                MyCompaniesFragment fragment=(MyCompaniesFragment) target;

                // The menu is built from the fragment's companies list at click time, anchored to
                // the clicked view.
                PopupMenu popupMenu = new PopupMenu(fragment.requireActivity(), view);
                for (int i = 0; i < fragment.companies.size(); i++) {
                    // Each item gets its list position as group and order and the company's id as
                    // item id, so the menu callback can tell which company was picked from the
                    // item id alone.
                    popupMenu.getMenu().add(i, fragment.companies.get(i).getId(), i, fragment.companies.get(i).getTitle());
                }
                popupMenu.show();
                // The listener is attached after show(), which still works because items can only
                // be tapped once the menu is open.
                popupMenu.setOnMenuItemClickListener(new ServiceCallback(fragment, 3));
                break;
            }
            case 6: {
                CallDetailsCallback callback=(CallDetailsCallback) target;

                // Reject the incoming call on the enclosing screen
                InComingCallScreen screen = callback.screen;
                // The call's unique name and the action "reject" are sent asynchronously, and the
                // response goes to a CallEndedCallback wrapping this callback.
                screen.apiService.submitCallAction(screen.callResponse.getUniqueName(), "reject").enqueue(new CallEndedCallback(callback));
                break;
            }
            case 7: {
                VideoCallActivity activity=(VideoCallActivity) target;

                // With no local video track the click does nothing.
                if (activity.localVideoTrack != null) {
                    // Inverts the track's current enabled state, so repeated clicks switch the
                    // camera off and on.
                    boolean enable = !activity.localVideoTrack.isEnabled();
                    activity.localVideoTrack.enable(enable);
                    // The switch-camera icon is hidden first and shown again only when video has
                    // just been enabled, so it is visible exactly while the camera is on.
                    activity.binding.switchCameraIcon.setVisibility(View.GONE);
                    if (enable) {
                        activity.binding.switchCameraIcon.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 8: {
                ChatActivity activity=(ChatActivity) target;

                // The analytics event and the half-transparent send button happen on every click,
                // even when there is nothing to send.
                AppEventsLogger.newLogger(activity).logEvent("Add to cart", null);
                activity.binding.badgeIcon.setAlpha((float) 0.5);
                // Sending needs trimmed non-empty text or an attachment file; whitespace-only text
                // with no file skips the whole branch.
                if (!activity.binding.searchInput.getText().toString().trim().isEmpty() || activity.attachmentFile != null) {
                    System.out.println("sendButton-----false");
                    // Disabling the button during the request blocks a second send on a double
                    // tap.
                    activity.binding.badgeIcon.setEnabled(false);
                    // A fixed English locale keeps the AM/PM marker and digits in Latin form
                    // whatever the device language is.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", new Locale("en"));
                    String formattedDate = sdf.format(new Date());
                    System.out.println("sendButton-----formattedDate " + formattedDate);
                    new Date();
                    Calendar c = Calendar.getInstance(new Locale("en"));
                    String dayOfTheMonth = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
                    String year = String.valueOf(c.get(Calendar.YEAR));
                    // Calendar.MONTH counts from zero, hence the +1. For example, month index 2
                    // becomes "3" and is padded to "03", while the day stays unpadded, so day 5
                    // gives "5/03/" followed by the year.
                    String month = String.valueOf(c.get(Calendar.MONTH) + 1);
                    if (Integer.parseInt(month) < 10) {
                        month = "0" + Integer.parseInt(month);
                    }
                    String date = dayOfTheMonth.concat("/").concat(month).concat("/").concat(year);

                    System.out.println("sendButton-----date " + date);
                    // A client's recipient is the senderId field; any other role sends to
                    // receiverId.
                    if (activity.userRole.equals("Client")) {
                        activity.recipientId = activity.senderId;
                    } else {
                        activity.recipientId = activity.receiverId;
                    }
                    RequestBody messageText = RequestBody.create(MediaType.parse("text/plain"), activity.binding.searchInput.getText().toString());
                    RequestBody recipient = RequestBody.create(MediaType.parse("text/plain"), activity.recipientId);
                    RequestBody chatId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(activity.chatId));
                    RequestBody chatType = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(activity.chatType));
                    // The message-type part stays null for plain "text" messages and carries the
                    // attachment type otherwise.
                    RequestBody messageType = null;
                    if (!activity.attachmentType.equals("text")) {
                        messageType = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(activity.attachmentType));
                    }
                    if (activity.attachmentFile != null) {
                        // The progress bar replaces the edit icon while a file is uploading.
                        activity.binding.progressBar.setVisibility(View.VISIBLE);
                        activity.binding.editIcon.setVisibility(View.INVISIBLE);
                        RequestBody attachmentFile = RequestBody.create(MediaType.parse("*/*"), activity.attachmentFile);
                        // The part is stored on the activity field under the form name "files";
                        // when no file is chosen this branch leaves that field as it was.
                        activity.attachmentPart = MultipartBody.Part.createFormData("files", "files", attachmentFile);
                    }
                    // Two of the request parts are passed as null. The formatted time and the
                    // dd/MM/yyyy-style date go to SendFileCallback together with the activity.
                    activity.chatRepository.sendMessage(messageType, null, null, messageText, recipient, chatType, chatId, activity.attachmentPart).enqueue(new SendFileCallback(activity, formattedDate, date));
                    if (activity.userRole.equals("Client")) {
                        // Both roles write to the same node, chat/receiverId_senderId; only the
                        // flag cleared to "0" differs, user_typing for clients and agent_typing
                        // otherwise.
                        DatabaseReference mDatabase = activity.firebaseRoot.child("chat").child(activity.receiverId.concat("_").concat(activity.senderId));
                        mDatabase.child("user_typing").child("value").setValue("0");
                    } else {
                        DatabaseReference mDatabase = activity.firebaseRoot.child("chat").child(activity.receiverId.concat("_").concat(activity.senderId));
                        mDatabase.child("agent_typing").child("value").setValue("0");
                    }
                    // Scrolls to the position equal to the current message count.
                    activity.binding.recyclerView.smoothScrollToPosition(activity.messages.size());
                }
                System.out.println("sendButton-----***************");
                break;
            }
            case 9: {
                AttachmentsBottomSheet sheet=(AttachmentsBottomSheet) target;

                // The listener receives option 2 before the sheet is dismissed.
                sheet.listener.onPosition(2);
                sheet.dismiss();
                break;
            }
            case 10: {
                BathroomFilterSheet sheet=(BathroomFilterSheet) target;

                // Only dismisses the sheet, without passing any selection back.
                sheet.dismiss();
                break;
            }
            case 11: {
                FilterActivity activity=(FilterActivity) target;

                // getStringSet(..., null).toString() throws NullPointerException for any set key
                // that has never been saved, which lands in the catch. In that case no event is
                // logged, but the search screen still opens below.
                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(activity);
                    Bundle bundle = new Bundle();
                    bundle.putString("Country", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getStringSet("Country", null).toString());
                    bundle.putString("Cities", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getStringSet("City", null).toString());
                    bundle.putString("Project", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getStringSet("Project", null).toString());
                    bundle.putString("Developer", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getStringSet("Developer", null).toString());
                    bundle.putString("Property Views", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getStringSet("Views",null).toString());
                    // Single values read with getString may be null, and Bundle.putString accepts
                    // null without throwing.
                    bundle.putString("Min price", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getString("priceFrom", null));
                    bundle.putString("Max price",activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getString("priceTo",null));
                    bundle.putString("Deliver Date",activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getString("deliverDate",null));
                    bundle.putString("Bedrooms", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getStringSet("Bedrooms",null).toString());
                    bundle.putString("Bathrooms", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getStringSet("Bathrooms",null).toString());
                    bundle.putString("Min Size", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getString("minSize",null));
                    bundle.putString("Max Size", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getString("maxSize",null));
                    bundle.putString("Installment", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getString("installment",null));
                    bundle.putString("Cash", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getString("cash",null));
                    bundle.putString("Property Type", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getStringSet("filterPropertyType",null).toString());
                    bundle.putString("Down payment amount", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getString("downPayment",null));
                    bundle.putString("Facilities", activity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getStringSet("facility",null).toString());
                    logger.logEvent("Add to cart" , bundle);
                }catch(Exception e){
                    e.printStackTrace();
                }
                // The keyword and the activity's filter parameters are forwarded as extras,
                // independent of whether logging succeeded.
                Intent searchIntent = new Intent(activity.getApplicationContext(), SearchResultsActivity.class);
                searchIntent.putExtra("searchKeyword", activity.searchKeyword);
                searchIntent.putExtra("filter", activity.filterParams);
                activity.startActivity(searchIntent);
                break;
            }
            case 12: {
                PriceRangeFilterSheet sheet=(PriceRangeFilterSheet) target;

                // Closes the sheet without reading any range value here.
                sheet.dismiss();
                break;
            }
            case 13: {
                SizeRangeFilterSheet sheet=(SizeRangeFilterSheet) target;

                sheet.dismiss();
                break;
            }
            case 14:
                ((HomeFragment) target).homeListener.onHomeAction();
                break;

            case 15: {
                NewTicketActivity activity=(NewTicketActivity) target;

                // The picker opens when both storage permissions are granted, or when camera alone
                // is granted, or from API 33 when image-read access is granted. Otherwise a request
                // is made.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                    activity.openImagePicker();
                } else {
                    String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                    if (Build.VERSION.SDK_INT >= 33)
                        strArr = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
                    // The result comes back to the activity's permission-result callback with
                    // request code 99. On API 33 and later the three media-read permissions are
                    // requested instead of the storage and camera ones.
                    ActivityCompat.requestPermissions(activity, strArr, 99);
                }
                break;
            }
            case 16: {
                TicketViewActivity activity=(TicketViewActivity) target;

                // Runs when a file is attached or the text is non-empty; unlike the chat send,
                // whitespace-only text counts as content here.
                if (activity.attachment != null || !activity.binding.messageInput.getText().toString().isEmpty()) {
                    activity.binding.contentLayout.setVisibility(View.GONE);
                    // The loading dialog is kept in the static DialogHelper.progressDialog field,
                    // where code outside this method can reach it. Making it non-cancelable stops
                    // Back or an outside tap from closing it while the reply uploads.
                    DialogHelper.progressDialog = new LoadingDialog(activity);
                    DialogHelper.progressDialog.setCancelable(false);
                    DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                    // The transparent background lets the dialog's own layout show without the
                    // default window frame.
                    DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    DialogHelper.progressDialog.show();
                    DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    MultipartBody.Part attachmentPart = null;
                    if (activity.attachment != null) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), activity.attachment);
                        // The file is sent under the form name "attachment" with its own file
                        // name; with no file the part stays null.
                        attachmentPart = MultipartBody.Part.createFormData("attachment", activity.attachment.getName(), requestBody);
                    }
                    RequestBody description = RequestBody.create(MediaType.parse("text/plain"), activity.binding.messageInput.getText().toString());
                    RequestBody ticketId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(activity.ticketId));
                    // The ticket id and reply text are sent as plain-text parts, and the response
                    // goes to the activity's CommentCallback.
                    activity.apiService.replyToTicket(ticketId, description, attachmentPart).enqueue(new TicketViewActivity.CommentCallback(activity));
                }
                break;
            }
            default:
                // Catches every index not listed above, so the target must then be a
                // ReadMoreTextView.
                ReadMoreTextView textView=(ReadMoreTextView) target;

                // Switches the text between its collapsed and expanded states.
                textView.toggle();
                break;
        }
    }

    /**
     * Stores the target and the branch index; neither is checked here, so a wrong pairing fails
     * only when the view is clicked.
     */
    public ActionClickListener2(Object target, int caseIdx) {
        this.caseIndex = caseIdx;
        this.target = target;
    }
}
