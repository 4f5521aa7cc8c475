/*
 * Reacts to taps on list rows and language options by picking an action from kind and casting
 * target and item to the types that action needs. Kind 0 marks one option as chosen and records
 * its locale on the ChooseLanguage screen. Kind 1 opens a chat attachment in ChatMediaView. Kind 2
 * and every other kind flip a row's checkbox and copy the new state into that row's model.
 */
package app.click;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.evmebex.bioot.ChooseLanguage;
import com.evmebex.bioot.models.ChatMessage;
import com.evmebex.bioot.models.CityModel;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.ui.chat.ChatMediaView;

import app.adapters.ChatMessagesAdapter;
import app.adapters.CountryFilterAdapter;
import app.adapters.ProjectFilterAdapter;
import app.databinding.ContainerBinding;

public final class BindingClickListener implements View.OnClickListener{

    /**
     * Picks the branch in onClick. Kinds 0, 1 and 2 each expect their own target and item types,
     * and every other value is handled as a developer filter row, so a kind that doesn't match its
     * objects ends in a ClassCastException at the casts.
     */
    public final int kind;
    public final Object target;
    public final Object item;

    public BindingClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChooseLanguage chooseLanguage = (ChooseLanguage) this.target;
                ContainerBinding binding = (ContainerBinding) this.item;
                ((LinearLayout) binding.progressView).setSelected(false);
                ((LinearLayout) binding.contentContainer).setSelected(true);
                // The value is compared with currentLocale when the choice is confirmed in
                // DispatchClickListener.
                chooseLanguage.selectedLocale = "en";
                return;
            case 1:

                ChatMessagesAdapter chatMessagesAdapter = (ChatMessagesAdapter) this.target;
                ChatMessage chatMessage = (ChatMessage) this.item;
                // The attachment link goes in as the image extra and the message type as the doc
                // extra, and the adapter's context starts the activity.
                Intent intent = new Intent(chatMessagesAdapter.context, ChatMediaView.class);
                intent.putExtra("image", chatMessage.getAttachment_link());
                intent.putExtra("doc", chatMessage.getType());
                chatMessagesAdapter.context.startActivity(intent);
                return;
            case 2:
                CountryFilterAdapter.CountryFilterViewHolder cityHolder = (CountryFilterAdapter.CountryFilterViewHolder) this.target;
                CityModel city = (CityModel) this.item;
                boolean cityChecked;
                CompoundButton cityCheckBox;
                // Inverts the current checkbox state. An unchecked box becomes checked and the
                // city is set selected true, while a checked box becomes unchecked and the city is
                // set false, so the model always ends matching the box.
                if (!cityHolder.binding.checkBox.isChecked()) {
                    cityChecked = true;
                    cityCheckBox = cityHolder.binding.checkBox;
                }else{
                    cityChecked = false;
                    cityCheckBox = cityHolder.binding.checkBox;
                }
                cityCheckBox.setChecked(cityChecked);
                city.setSelected(cityChecked);
                return;
            default:
                // Applies the same toggle as the city row to a developer holder and DeveloperData;
                // this branch also catches every kind above 2.
                ProjectFilterAdapter.DeveloperFilterViewHolder developerHolder = (ProjectFilterAdapter.DeveloperFilterViewHolder) this.target;
                DeveloperData developer = (DeveloperData) this.item;
                boolean developerChecked;
                CompoundButton developerCheckBox;
                if (!developerHolder.binding.checkBox.isChecked()) {
                    developerChecked = true;
                    developerCheckBox = developerHolder.binding.checkBox;
                }else{
                    developerChecked = false;
                    developerCheckBox = developerHolder.binding.checkBox;
                }
                developerCheckBox.setChecked(developerChecked);
                developer.setSelected(developerChecked);
                return;
        }
    }
}
