/*
 * Dispatches a click to one of fifteen screen actions by the index given at construction, and
 * casts the stored target to the type that branch needs. Some branches navigate or open menus and
 * sheets. Others set form state on a filter or language screen. The selection-sheet branches
 * gather the adapter items marked selected, hand them to the sheet's callback, and then trigger
 * the host's filter refresh, so the callback must run before applyFilters. No state exists beyond
 * the two final fields.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.evmebex.bioot.ForgerPasswordActivity;
import com.evmebex.bioot.LoginActivity;
import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BathroomModel;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.PropertyViewModel;
import com.evmebex.bioot.ui.RegisterActivity;
import com.evmebex.bioot.ui.WebViewActivity;
import com.evmebex.bioot.ui.account.ChangeLanguage;
import com.evmebex.bioot.ui.account.EditProfileActivity;
import com.evmebex.bioot.ui.agent.account.AgentAccountFragment;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.evmebex.bioot.ui.tickets.TicketViewActivity;

import app.adapters.BedroomFilterAdapter;
import app.adapters.ProjectFilterAdapter;
import app.adapters.ViewFilterAdapter;

import app.callback.BathroomsFilteredCallback;
import app.callback.DeveloperListFilterCallback;
import app.callback.PropertyListCallback;

import app.dialogs.AdDialog;
import app.dialogs.AttachmentsBottomSheet;

import app.filter.BedroomFilterSheet;
import app.filter.DeliveryDateSheet;
import app.filter.PaymentMethodFilterSheet;
import app.filter.ProjectFilterSheet;
import app.filter.ViewsFilterSheet;

import app.actions.MenuItemListener;
import app.home.ServiceCallback;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Click listener shared by several screens; {@code caseIndex} selects which action runs on {@code target}.
 */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Object the chosen branch casts and uses; a type that does not match the branch's cast throws
     * ClassCastException at click time.
     */
    public final Object target;
    /**
     * Branches 0 to 13 are explicit, and every other value runs the ticket-menu default.
     */
    public final int caseIndex;

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                LoginActivity activity=(LoginActivity) target;

                Intent intent = new Intent(activity.getApplicationContext(), ForgerPasswordActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                LoginRegister activity=(LoginRegister) target;

                // finishAffinity clears the task below the main screen, so Back does not return to
                // the login-or-register choice.
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                activity.startActivity(intent);
                activity.finishAffinity();
                break;
            }
            case 2: {
                RegisterActivity activity=(RegisterActivity) target;

                // Uses the saved "Locale" preference, or the device language when unset, as the
                // last path segment of the privacy page.
                String lang = activity.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage());
                Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
                intent.putExtra("externalUrl", new StringBuilder("https://portal.example/privacy/").append(lang).toString());
                activity.startActivity(intent);
                break;
            }
            case 3: {
                ChangeLanguage activity=(ChangeLanguage) target;

                // Only updates the two radio buttons and the pending selection "ar"; nothing is
                // applied to the app locale in this branch.
                activity.binding.arabicRadioButton.setChecked(true);
                activity.binding.englishRadioButton.setChecked(false);
                activity.selectedLanguage = "ar";
                break;
            }
            case 4: {
                AgentAccountFragment fragment=(AgentAccountFragment) target;

                Intent intent = new Intent(fragment.getContext(), EditProfileActivity.class);
                fragment.startActivity(intent);
                break;
            }
            case 5: {
                ChatActivity activity=(ChatActivity) target;

                AttachmentsBottomSheet attachmentsBottomSheet = new AttachmentsBottomSheet();
                // A new sheet is created on each click and shown without a tag.
                attachmentsBottomSheet.show(activity.getSupportFragmentManager(), null);
                break;
            }
            case 6: {
                AdDialog dialog=(AdDialog) target;

                dialog.dismiss();
                break;
            }
            case 7: {
                AttachmentsBottomSheet sheet=(AttachmentsBottomSheet) target;

                // The listener receives option 3 before the sheet is dismissed.
                sheet.listener.onPosition(3);
                sheet.dismiss();
                break;
            }
            case 8: {
                BedroomFilterSheet sheet=(BedroomFilterSheet) target;

                // This sheet is dismissed before its selection is read; the adapter items stay
                // reachable through the sheet's fields.
                sheet.dismiss();
                BathroomsFilteredCallback callback = sheet.bedroomListener;
                BedroomFilterAdapter adapter = sheet.bedroomAdapter;
                ArrayList<BathroomModel> selected = new ArrayList<>();
                // Keeps only items flagged selected, in adapter order; with none flagged, an empty
                // list is still delivered and the filters are still applied.
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (adapter.items.get(i).isSelected()) {
                        System.out.println("getSelected----- " + adapter.items.get(i).getCount());
                        selected.add(adapter.items.get(i));
                    }
                }
                callback.onBathroomsFiltered(selected);
                // Runs after the callback so the host's filter pass sees the new selection.
                sheet.host.applyFilters();
                break;
            }
            case 9: {
                DeliveryDateSheet sheet=(DeliveryDateSheet) target;

                sheet.dismiss();
                break;
            }
            case 10: {
                PaymentMethodFilterSheet sheet=(PaymentMethodFilterSheet) target;

                // Forces cash as the payment method: installment is switched off, the amount is
                // cleared, and the installment section is made INVISIBLE, so it keeps its space in
                // the layout.
                sheet.cashEnabled = true;
                sheet.installmentEnabled = false;

                sheet.binding.cashOption.setChecked(true);
                sheet.binding.installmentOption.setChecked(false);
                sheet.binding.amountInput.setText(null);
                sheet.binding.installmentLayout.setVisibility(View.INVISIBLE);
                break;
            }
            case 11: {
                ProjectFilterSheet sheet=(ProjectFilterSheet) target;

                // Unlike the bedroom branch, the selection is delivered and filters applied before
                // the sheet is dismissed.
                DeveloperListFilterCallback callback = sheet.projectListener;
                ProjectFilterAdapter adapter = sheet.projectAdapter;
                ArrayList<DeveloperData> selected = new ArrayList<>();
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (adapter.items.get(i).isSelected()) {
                        selected.add(adapter.items.get(i));
                    }
                }
                callback.onDevelopersFiltered(selected);
                sheet.selectionListener.applyFilters();
                sheet.dismiss();
                break;
            }
            case 12: {
                ViewsFilterSheet sheet=(ViewsFilterSheet) target;

                PropertyListCallback callback = sheet.callback;
                ViewFilterAdapter adapter = sheet.adapter;
                ArrayList<PropertyViewModel> selected = new ArrayList<>();
                // Collects the selected property views in adapter order and passes them on even
                // when the list is empty.
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (adapter.items.get(i).isSelected()) {
                        selected.add(adapter.items.get(i));
                    }
                }
                callback.onPropertiesLoaded(selected);
                sheet.listener.applyFilters();
                sheet.dismiss();
                break;
            }
            case 13: {
                ProjectProfile activity=(ProjectProfile) target;

                PopupMenu popupMenu = new PopupMenu(activity, view);
                // The sort choices come from the sort_menu resource. The selection goes to
                // ServiceCallback with index 6 bound to this activity.
                popupMenu.getMenuInflater().inflate(R.menu.sort_menu, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new ServiceCallback(activity, 6));
                break;
            }
            default: {
                TicketViewActivity activity=(TicketViewActivity) target;

                PopupMenu popupMenu = new PopupMenu(activity, view);
                // Any unlisted index lands here, so the target must be a TicketViewActivity. The
                // close-ticket menu is handled by MenuItemListener with index 6.
                popupMenu.getMenuInflater().inflate(R.menu.close_ticket_menu, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new MenuItemListener(activity, 6));
                break;
            }
        }
    }

    /**
     * Stores the target and the index unchecked; a mismatch surfaces only on click.
     */
    public ScreenClickListener(Object target, int caseIdx) {
        this.caseIndex = caseIdx;
        this.target = target;
    }
}
