/*
 * Dispatches a tap to one of twelve branches chosen by actionType, and each branch casts the
 * stored target to the screen, sheet or callback it works on. The branches open screens, size a
 * dialog, send a call-accept request, reset chat attachment state, hand filter-sheet selections to
 * their listeners before filtering, and check permissions before opening a picker. Both fields are
 * final, so the listener keeps nothing between clicks. The creator fixes which actionType goes
 * with which target, and a mismatch only shows up as a ClassCastException when the view is tapped.
 */
package app.click;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BathroomModel;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.ui.RegisterActivity;
import com.evmebex.bioot.ui.account.EditProfileActivity;
import com.evmebex.bioot.ui.calls.CallDetailsCallback;
import com.evmebex.bioot.ui.calls.CallStartedCallback;
import com.evmebex.bioot.ui.calls.InComingCallScreen;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.ui.home.HomeFragment;
import com.evmebex.bioot.ui.notifications.NotificationsActivity;
import com.evmebex.bioot.ui.tickets.TicketViewActivity;

import app.adapters.BathroomFilterAdapter;
import app.callback.BathroomListCallback;
import com.google.gson.Gson;
import app.dialogs.AttachmentsBottomSheet;
import app.dialogs.ImageActionDialog;
import app.filter.BathroomFilterSheet;
import app.filter.CountryFilterSheet;
import app.filter.PriceRangeFilterSheet;
import app.filter.SizeRangeFilterSheet;
import ui.sheet.LoginBottomSheet;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

// One click listener shared by several screens; actionType selects the handler to run on target.
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Set once at construction. Values 0 to 10 have their own cases, and any other value falls to
     * the ticket-screen default.
     */
    public final int actionType;
    /**
     * Each branch casts this to a different type, so it must be the object that actionType's
     * branch expects.
     */
    public final Object target;

    public ActionClickListener3(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // Opens registration on top of the login screen, which is not finished and stays
                // in the back stack.
                LoginRegister loginRegister = (LoginRegister) this.target;
                loginRegister.startActivity(new Intent(loginRegister.getApplicationContext(), RegisterActivity.class));
                return;

            case 1:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                // The dialog receives the profile's enabledFlag binding and reports the user's
                // choice through a listener bound to the same activity.
                Dialog imageActionDialog = new ImageActionDialog(
                        editProfileActivity,
                        editProfileActivity.binding.enabledFlag,
                        new EditProfileActivity.ImageDialogListener(editProfileActivity)
                );
                // A zero-valued ColorDrawable is fully transparent, so only the dialog's own
                // layout is drawn.
                imageActionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                imageActionDialog.show();
                // Sized after show() to full screen width and content height.
                imageActionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;


            case 2:
                CallDetailsCallback callDetailsCallback = (CallDetailsCallback) this.target;
                // The screen that owns this callback
                InComingCallScreen screen = callDetailsCallback.screen;
                // Tells the server the incoming call is accepted, keyed by the call's unique name.
                // CallStartedCallback handles the reply asynchronously, so onClick returns before
                // any call starts.
                screen.apiService
                        .submitCallAction(screen.callResponse.getUniqueName(), "accept")
                        .enqueue(new CallStartedCallback(callDetailsCallback));
                return;

            // Drops the pending attachment and hides its preview, so the next message goes out
            // with type "text".
            case 3:
                ((ChatActivity) this.target).attachmentFile = null;
                ((ChatActivity) this.target).attachmentType = "text";
                ((ChatActivity) this.target).binding.body.setVisibility(View.GONE);
                return;

            case 4:
                AttachmentsBottomSheet attachmentsBottomSheet = (AttachmentsBottomSheet) this.target;
                // Reports option 1 to the sheet's listener before closing the sheet.
                attachmentsBottomSheet.listener.onPosition(1);
                attachmentsBottomSheet.dismiss();
                return;

            case 5:
                BathroomFilterSheet bathroomFilterSheet = (BathroomFilterSheet) this.target;
                // The sheet is dismissed first, but its adapter and listeners are still read
                // afterwards.
                bathroomFilterSheet.dismiss();
                BathroomListCallback bathroomListCallback = bathroomFilterSheet.bathroomListener;
                BathroomFilterAdapter bathroomAdapter = bathroomFilterSheet.bathroomAdapter;
                // Throws NullPointerException if the sheet has no adapter set.
                Objects.requireNonNull(bathroomAdapter);
                ArrayList<BathroomModel> selected = new ArrayList<>();
                // Keeps adapter order, and an empty list is still delivered when nothing is
                // ticked. For example, items A, B and C with only C ticked gives [C].
                for (int index = 0; index < bathroomAdapter.items.size(); index++) {
                    if (bathroomAdapter.items.get(index).isSelected()) {
                        selected.add(bathroomAdapter.items.get(index));
                    }
                }
                bathroomListCallback.onBathroomsSelected(selected);
                BathroomFilterSheet bathroomFilterSheet2 = (BathroomFilterSheet) this.target;
                // Filtering runs only after the new bathroom selection has been handed to the
                // callback.
                bathroomFilterSheet2.host.applyFilters();
                return;


            case 6:
                CountryFilterSheet countryFilterSheet = (CountryFilterSheet) this.target;
                // Closes without reporting any selection.
                countryFilterSheet.dismiss();
                return;

            case 7:
                FilterActivity filterActivity = (FilterActivity) this.target;
                // Clears every saved filter value, then relaunches this screen with no transition
                // animation and finishes the old instance, so the form reloads empty.
                filterActivity.getApplicationContext().getSharedPreferences("filter", Context.MODE_PRIVATE).edit().clear().apply();
                filterActivity.startActivity(new Intent(filterActivity.getApplicationContext(), FilterActivity.class));
                filterActivity.overridePendingTransition(0, 0);
                filterActivity.finish();
                return;

            case 8:
                PriceRangeFilterSheet priceRangeFilterSheet = (PriceRangeFilterSheet) this.target;
                priceRangeFilterSheet.dismiss();
                // Sends the sheet's current bounds, and filtering then runs with them.
                priceRangeFilterSheet.priceListener.onPriceRangeSelected(priceRangeFilterSheet.priceFrom, priceRangeFilterSheet.priceTo);
                PriceRangeFilterSheet priceRangeFilterSheet2 = (PriceRangeFilterSheet) this.target;
                priceRangeFilterSheet2.selectionListener.applyFilters();
                return;

            case 9:
                SizeRangeFilterSheet sizeRangeFilterSheet = (SizeRangeFilterSheet) this.target;
                sizeRangeFilterSheet.dismiss();
                // Sends the current size bounds before asking for filtering, the same order as the
                // price sheet.
                sizeRangeFilterSheet.callback.onSizeRangeSelected(sizeRangeFilterSheet.minSize, sizeRangeFilterSheet.maxSize);
                SizeRangeFilterSheet sizeRangeFilterSheet2 = (SizeRangeFilterSheet) this.target;
                sizeRangeFilterSheet2.listener.applyFilters();
                return;

            case 10:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Notifications need a stored token; otherwise ask the user to log in
                if (new Gson().fromJson(homeFragment.requireContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class) == null) {
                    // With no saved "Token" string, Gson yields null, so this sheet opens instead
                    // of the notifications list.
                    new LoginBottomSheet().show(homeFragment.requireActivity().getSupportFragmentManager(), (String) null);
                    return;
                } else {
                    homeFragment.startActivity(new Intent(homeFragment.getContext(), NotificationsActivity.class));
                    // Notifications slide in from the right while the current screen stays in
                    // place.
                    homeFragment.requireActivity().overridePendingTransition(R.anim.slide_in_right_no_fade, R.anim.stay);
                    return;
                }
            default:
                // Reached for any actionType outside 0 to 10.
                TicketViewActivity ticketViewActivity = (TicketViewActivity) this.target;
                // Both storage permissions together, the camera alone, or on Android 13+ the image
                // permission, are enough to open the picker.
                if (ContextCompat.checkSelfPermission(ticketViewActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ticketViewActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ticketViewActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    ticketViewActivity.openPicker();
                    return;
                } else if (ContextCompat.checkSelfPermission(ticketViewActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ticketViewActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    ticketViewActivity.openPicker();
                    return;
                } else if (ContextCompat.checkSelfPermission(ticketViewActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED || (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(ticketViewActivity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED)) {
                    ticketViewActivity.openPicker();
                    return;
                } else {
                    // Android 13+ replaces the storage permissions with per-media ones
                    ActivityCompat.requestPermissions(ticketViewActivity, new String[]{Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE", Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE", Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.CAMERA"}, 99);
                    return;
                }

        }
    }
}
