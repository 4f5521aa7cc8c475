/*
 * Builds its own ApiService from the token stored in preferences and loads the facility list into
 * a RecyclerView in a bottom sheet. It wires the action and close buttons to listener objects that
 * hold this sheet. onCreateView checks every required child view, creates the service, enqueues
 * the request and returns at once. The callback later hides the progress bar and either sets the
 * adapter or shows a toast. onAttach casts the context to FacilityListCallback and FilterHost, so
 * the host activity must implement both.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.FacilitiesResponse;
import com.evmebex.bioot.models.TokenData;

import app.adapters.FacilityFilterAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.callback.FacilityListCallback;
import app.callback.FilterHost;
import app.click.DialogHelper;
import app.click.DispatchClickListener;
import app.databinding.ContainerBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;
import listeners.ClickHandler;

public class FacilityFilterSheet extends BottomSheetDialogFragment {

  public static final int DEFAULT_INDEX = 0;
  public FacilityListCallback facilityListener;
  public FacilityFilterAdapter facilityAdapter;
  /**
   * Replaced on every onCreateView by a service built from the stored token. Nothing else in this
   * class sets it.
   */
  public ApiService apiService;
  public FilterHost host;

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fac_filter_bottom_sheet, container, false);
    // Id of the view being looked up, reported if it is missing
    int missingId = R.id.button;
    // Before each lookup, the id to be checked is stored in missingId, so a failed check leaves
    // that view's id for the exception. For example, a layout without close reports R.id.close.
    AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button);
    if (button != null) {
      missingId = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
      if (close != null) {
        missingId = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
          missingId = R.id.recyclerView3;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView3);
          if (recyclerView != null) {
            missingId = R.id.textView40;
            // These text views are required to exist but are not kept in the binding.
            if (ViewBindings.findChildViewById(view, R.id.textView40) != null) {
              missingId = R.id.textView41;
              if (ViewBindings.findChildViewById(view, R.id.textView41) != null) {
                NestedScrollView root = (NestedScrollView) view;
                ContainerBinding binding =
                  new ContainerBinding(root, button, close, progressBar, recyclerView);

                // The "Token" string is parsed by Gson into TokenData. When the entry is missing,
                // Gson returns null for the null string, and that null is passed to
                // RetrofitFactory.create together with the activity.
                Context context = requireActivity();
                apiService = RetrofitFactory.create(new Gson()
                  .fromJson(context.getSharedPreferences("Token", Context.MODE_PRIVATE)
                    .getString("Token", null), TokenData.class), requireActivity()).create(ApiService.class);
                apiService.getFacilities().enqueue(new Callback<FacilitiesResponse>() {
                  @Override
                  public void onResponse(Call<FacilitiesResponse> call,
                    Response<FacilitiesResponse> response) {
                    // Only an exact 200 fills the list, while the sheet is still shown. Other
                    // outcomes, including different 2xx codes, hide the progress bar, show a toast
                    // and set no adapter.
                    ((ProgressBar) binding.progressView).setVisibility(View.GONE);
                    // The getActivity check comes last, so the requireActivity call inside the
                    // branch is reached only while an activity is present.
                    if (response.isSuccessful() && response.code() == 200 && getActivity() != null) {
                      facilityAdapter =
                        new FacilityFilterAdapter(requireActivity(), response.body().getResponse().getData());
                      ((RecyclerView) binding.contentContainer).setAdapter(facilityAdapter);
                    } else if (getContext() != null) {
                      new DialogHelper().showNoInternetToast(getContext());
                    }
                  }

                  @Override
                  public void onFailure(Call<FacilitiesResponse> call, Throwable t) {
                    ((ProgressBar) binding.progressView).setVisibility(View.GONE);

                    // The failure callback may run after detaching, so the toast needs this
                    // context check.
                    if (getContext() != null) {
                      new DialogHelper().showNoInternetToast(getContext());
                    }
                  }
                });


                button.setOnClickListener(new DispatchClickListener(this, 7));
                close.setOnClickListener(new ClickHandler(this, 9));


                return root;
              }
            }
          }
        }
      }
    }
    // Reached only when some required view was missing. The recorded id is converted to its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
      .concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    facilityListener = (FacilityListCallback) context;
    host = (FilterHost) context;
  }
}
