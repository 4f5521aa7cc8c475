/*
 * Shows a bottom sheet that lists bathroom counts 1 through 7 for the filter screen. It passes
 * clicks on its action button and icon to listener objects, each built around this sheet. The host
 * and bathroomListener fields are set only in onAttach, by casting the attaching context. A
 * context that does not implement both FilterHost and BathroomListCallback throws a
 * ClassCastException there.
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

import app.adapters.BathroomFilterAdapter;
import app.callback.BathroomListCallback;
import app.callback.FilterHost;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.databinding.SheetBinding;

import java.util.ArrayList;

public class BathroomFilterSheet extends BottomSheetDialogFragment {

  public static final int DEFAULT_INDEX = 0;
  public ArrayList<BathroomModel> bathrooms = new ArrayList<>();
  public BathroomListCallback bathroomListener;
  public FilterHost host;
  public BathroomFilterAdapter bathroomAdapter;

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    // Inflates bathrooms_filter through data binding with attachToParent false, because the dialog
    // attaches the returned root view itself.
    SheetBinding binding = (SheetBinding) ViewDataBinding.inflateInternal(
      inflater, R.layout.bathrooms_filter, container, false, null);
    View view = binding.getRoot();
    bathroomAdapter = new BathroomFilterAdapter(getActivity(), bathrooms);
    // Bathroom counts 1 to 7
    for (int i = 1; i < 8; i++) {
      BathroomModel bathroom = new BathroomModel();
      bathroom.setCount(i);
      bathrooms.add(bathroom);
    }
    // The adapter is attached only after the loop has run, so the list already holds seven entries
    // when the RecyclerView first reads it.
    binding.listView.setAdapter(bathroomAdapter);
    binding.actionButton.setOnClickListener(new ActionClickListener3(this, 5));
    binding.iconView.setOnClickListener(new ActionClickListener2(this, 10));
    return view;
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    host = (FilterHost) context;
    bathroomListener = (BathroomListCallback) context;
  }
}
