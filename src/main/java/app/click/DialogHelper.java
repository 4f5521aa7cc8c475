/*
 * Holds the one loading dialog shared by the click listeners and shows a custom no-connection
 * toast in the saved language.
 */
package app.click;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

import app.databinding.MessageRowBinding;
import ui.sheet.LoadingDialog;

import java.util.Locale;

public final class DialogHelper {

    /**
     * Set by whichever click listener last started a request; each new request replaces it, so
     * only the latest dialog can be closed through dismissProgressDialog.
     */
    public static LoadingDialog progressDialog;

    public final void showNoInternetToast(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        MessageRowBinding binding = (MessageRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.no_internet, null, false, null);

        // Uses the Arabic text when the "Locale" preference, or the device language if it is
        // unset, equals "ar", and English otherwise.
        if (context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .getString("Locale", Locale.getDefault().getLanguage()).equals("ar"))
            binding.messageText.setText("لا يوجد اتصال بالإنترنت");

        else
            binding.messageText.setText("No Internet Connection");

        Toast toast = new Toast(context);
        // Stretches the toast across the top edge, with the inflated layout as its custom view.
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
