/*
 * Shows a bottom sheet with a wheel of year strings, from five years before the current year up to
 * 2029. The sheet has a confirm button and a close icon. onCreateView checks the required child
 * views, fills the years field, gives it to the wheel and selects the first entry. onAttach casts
 * the context to ValueCallback and FilterHost, so the host must implement both.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;
import com.zyyoona7.wheel.WheelView;

import app.adapters.ViewClickListener;
import app.callback.FilterHost;
import app.callback.ValueCallback;
import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import java.time.LocalDate;
import java.util.ArrayList;

public class DeliveryDateSheet extends BottomSheetDialogFragment {

  public static final int DEFAULT_INDEX = 0;
  public ValueCallback deliveryListener;
  public ArrayList<String> years;
  public FilterHost host;

  /**
   * The list is created with the sheet, so it exists, empty, before onCreateView appends the
   * years.
   */
  public DeliveryDateSheet() {
    years = new ArrayList<>();
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.delivery_date_bottom_sheet, container, false);
    // Id of the view being looked up, reported if it is missing
    int missingId = R.id.button2;
    // Each lookup stores its id in missingId first, so the exception below names the first view
    // the layout lacks.
    AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button2);
    if (button2 != null) {
      missingId = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
      if (close != null) {
        missingId = R.id.textView110;
        if (ViewBindings.findChildViewById(view, R.id.textView110) != null) {
          missingId = R.id.textView111;
          if (ViewBindings.findChildViewById(view, R.id.textView111) != null) {
            missingId = R.id.textView112;
            if (ViewBindings.findChildViewById(view, R.id.textView112) != null) {
              missingId = R.id.wheelViewYears;
              WheelView wheelViewYears = (WheelView) ViewBindings.findChildViewById(view, R.id.wheelViewYears);
              if (wheelViewYears != null) {
                NestedScrollView root = (NestedScrollView) view;
                // Counts up from the current year minus five while the value is below 2030. With Y
                // as the current year, the wheel gets Y-5 through 2029, which is 2035 - Y entries.
                // The list is empty once Y-5 reaches 2030.
                int year = LocalDate.now().getYear() - 5;
                while (year < 2030) {
                  years.add(String.valueOf(year));
                  year++;
                }
                wheelViewYears.setData(years);
                // DEFAULT_INDEX 0 selects the first entry, the year five before the current one,
                // while the list is non-empty.
                wheelViewYears.setSelectedItemPosition(DEFAULT_INDEX,true);
                // The listener receives both this sheet and the wheel.
                button2.setOnClickListener(new ViewClickListener(this,
                  wheelViewYears, 5));

                close.setOnClickListener(new ScreenClickListener(this, 9));
                return root;
              }
            }
          }
        }
      }
    }
    // Reached when any required view is absent. The resource name of the recorded id makes the
    // message identify the view.
    throw new NullPointerException("Missing required view with ID: "
      .concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    deliveryListener = (ValueCallback) context;
    host = (FilterHost) context;
  }
}
