/*
 * Shows a bottom sheet that offers bedroom counts 1 through 7, stored as BathroomModel entries, in
 * a list. It binds the sheet's action button and close icon to listener objects that hold this
 * sheet. The host and bedroomListener fields are filled only in onAttach, by casting the context.
 * A host that does not implement both FilterHost and BathroomsFilteredCallback therefore fails
 * with a ClassCastException when the sheet attaches.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BathroomModel;

import app.action.MainClickListener;
import app.adapters.BedroomFilterAdapter;
import app.callback.BathroomsFilteredCallback;
import app.callback.FilterHost;
import app.click.ScreenClickListener;
import app.databinding.ListBaseBinding;

import java.util.ArrayList;

public class BedroomFilterSheet extends BottomSheetDialogFragment {

  public static final int DEFAULT_INDEX = 0;
  public ArrayList<BathroomModel> bedrooms = new ArrayList<>();
  public BathroomsFilteredCallback bedroomListener;
  public FilterHost host;
  public BedroomFilterAdapter bedroomAdapter;

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    // Inflates bedrooms_filter with attachToParent false, so the dialog, not this method, places
    // the root in the window.
    ListBaseBinding binding = (ListBaseBinding) ViewDataBinding.inflateInternal(
      inflater, R.layout.bedrooms_filter, container, false, null);
    View view = binding.getRoot();
    bedroomAdapter = new BedroomFilterAdapter(getActivity(), bedrooms);
    // Bedroom counts 1 to 7
    for (int i = 1; i < 8; i++) {
      BathroomModel bathroom = new BathroomModel();
      bathroom.setCount(i);
      bedrooms.add(bathroom);
    }
    // The loop has already filled the list by this call, so the adapter starts with counts 1 to 7
    // in that order.
    binding.recyclerView.setAdapter(bedroomAdapter);
    binding.actionButton.setOnClickListener(new ScreenClickListener(this, 8));
    binding.closeIcon.setOnClickListener(new MainClickListener(this, 7));
    return view;
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    host = (FilterHost) context;
    bedroomListener = (BathroomsFilteredCallback) context;
  }
}
