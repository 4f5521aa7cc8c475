/*
 * Bottom sheet with two upload choices. onCreateView inflates the layout, checks that two buttons
 * and a divider exist, and wires each button to a listener built from this fragment. The callback
 * comes from the constructor or, when absent, is built in onAttach around the host cast to
 * EditProfileActivity.
 */
package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import app.action.ImagePickerListener;
import app.callback.PositionCallback;
import app.click.DispatchClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.account.EditProfileActivity;

import listeners.ClickHandler;

public final class UploadOptionsBottomSheet extends BottomSheetDialogFragment {
   public PositionCallback listener;

   /**
    * The framework recreates fragments through this constructor, which leaves listener null until
    * onAttach.
    */
   public UploadOptionsBottomSheet() {
   }

   public UploadOptionsBottomSheet(PositionCallback listener) {
      this.listener = listener;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      var view = inflater.inflate(R.layout.bottom_sheet_upload_image_options, container, false);

      // Every required child is checked in turn; the first missing one is reported by its id.
      int missingId = R.id.button2;
      // missingId is moved ahead before each lookup, so a failed check reports that view. For
      // example, a layout lacking button3 throws with button3's name.
      var button2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button2);
      if (button2 != null) {
         missingId = R.id.button3;
         var button3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button3);
         if (button3 != null) {
            missingId = R.id.divider18;
            if (ViewBindings.findChildViewById(view, R.id.divider18) != null) {
               // The root must be a LinearLayout, or the cast throws.
               LinearLayout root = (LinearLayout) view;

               button2.setOnClickListener(new DispatchClickListener(this, 5));
               button3.setOnClickListener(new ClickHandler(this, 7));

               return root;
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // A sheet the framework rebuilt has none and gets the host screen's.
      if (listener == null) {
         // Only an EditProfileActivity host works here; any other context makes the cast throw
         // ClassCastException.
         listener = new ImagePickerListener((EditProfileActivity) context);
      }
   }
}
