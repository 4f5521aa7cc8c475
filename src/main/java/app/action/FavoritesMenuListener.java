/*
 * Opens secondary account screens by kind. Kind 0 starts the favorites screen. Any other value
 * starts the in-app web view on an about page whose address ends with a language code. The
 * language comes from the saved preference, so the page follows the app's chosen language rather
 * than the device's.
 */
package app.action;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.evmebex.bioot.favorites.FavoritesActivity;
import com.evmebex.bioot.ui.WebViewActivity;
import com.evmebex.bioot.ui.account.AccountFragment;

import java.util.Locale;

public final class FavoritesMenuListener implements View.OnClickListener {

    public final AccountFragment fragment;
    public final int kind;

    public FavoritesMenuListener(AccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AccountFragment accountFragment = fragment;
                accountFragment.startActivity(new Intent(accountFragment.getContext(), FavoritesActivity.class));
                break;
            }
            default: {
                AccountFragment accountFragment = fragment;
                Intent intent = new Intent(accountFragment.getContext(), WebViewActivity.class);
                // The builder starts empty, and the base address and language are then appended in
                // order.
                StringBuilder externalUrl = new StringBuilder("");
                externalUrl.append("https://portal.example/about/");
                SharedPreferences sharedPreferences = accountFragment.requireActivity().getSharedPreferences("Preferences",
                        Context.MODE_PRIVATE);
                // Reads key Locale from the private Preferences file and falls back to the device
                // language when it is unset. For example, with nothing saved on an English device
                // the address ends in en.
                externalUrl.append(sharedPreferences.getString("Locale", Locale.getDefault().getLanguage()));
                // WebViewActivity receives the full address under the extra externalUrl.
                intent.putExtra("externalUrl", externalUrl.toString());
                accountFragment.startActivity(intent);
                break;
            }
        }
    }
}
