/*
 * Loads the cities for the countries saved in the "filter" preferences and shows them in a
 * bottom-sheet list. onCreateView first resolves the ApiService and confirms that every required
 * child view exists. It then enqueues the city request, wires the two buttons and returns at once,
 * while the Retrofit callback later sets the adapter and hides the progress bar. onAttach casts
 * the context to CityListCallback and FilterHost, so the host activity must implement both.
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
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.models.FilterCountriesResponse;

import app.adapters.CityFilterAdapter;
import app.api.ApiService;
import app.callback.CityListCallback;
import app.callback.FilterHost;
import app.click.ButtonClickListener;
import app.click.DialogHelper;
import app.click.DispatchClickListener;
import app.databinding.CityFilterBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.viewbinding.ViewBindings;

public final class CityFilterSheet extends BottomSheetDialogFragment {

  public static final int DEFAULT_INDEX = 0;
  public CityListCallback cityListener;
  public CityFilterAdapter cityAdapter;
  public ApiService apiService;
  public FilterHost host;

  /**
   * This constructor leaves apiService null, and onCreateView then takes the service from the
   * hosting FilterActivity.
   */
  public CityFilterSheet() {
  }

  public CityFilterSheet(ApiService apiService) {
    this.apiService = apiService;
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.city_filter_bottom_sheet, container, false);
    // This branch runs only when no service was passed in, and the activity must then be a
    // FilterActivity or the cast throws.
    if (apiService == null) {
      apiService = ((FilterActivity) requireActivity()).apiService;
    }
    // Id of the view being looked up, reported if it is missing
    int missingId = R.id.button;
    // Before each lookup, missingId is set to the id about to be checked, so the final exception
    // names the first absent view. For example, with button and close present but no progress_bar,
    // the exception reports R.id.progress_bar.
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
            // textView40 and textView41 are only checked for presence and are not kept in the
            // binding.
            if (ViewBindings.findChildViewById(view, R.id.textView40) != null) {
              missingId = R.id.textView41;
              if (ViewBindings.findChildViewById(view, R.id.textView41) != null) {
                CityFilterBinding binding = new CityFilterBinding((NestedScrollView) view,
                  button, close, progressBar, recyclerView, 0);
                // The Country set is read twice. When the set exists, its string form has its
                // square brackets stripped, so two ids give something like "3, 7" in the set's own
                // order. When there is no set, null is passed as the argument.
                apiService.getCities(requireContext()
                  .getSharedPreferences("filter", Context.MODE_PRIVATE)
                  .getStringSet("Country", null) != null ? requireContext()
                  .getSharedPreferences("filter", Context.MODE_PRIVATE)
                  .getStringSet("Country", null).toString()
                  .replace("[", "")
                  .replace("]", "") : null).enqueue(new Callback<FilterCountriesResponse>() {
                  @Override
                  public void onResponse(Call<FilterCountriesResponse> call,
                    Response<FilterCountriesResponse> response) {
                    // A null body hides the spinner and leaves the list without an adapter. Unlike
                    // onFailure, this path shows no toast.
                    if (response.body() == null) {
                      binding.progressBar.setVisibility(View.GONE);
                      return;
                    }
                    cityAdapter =
                      new CityFilterAdapter(getActivity(), response.body().getResponse().getData());
                    binding.recyclerView.setAdapter(cityAdapter);
                    binding.progressBar.setVisibility(View.GONE);
                  }

                  @Override
                  public void onFailure(Call<FilterCountriesResponse> call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    // The context is checked because the callback can arrive after the fragment
                    // has detached, and the toast needs a context.
                    Context context = getContext();
                    if (context != null) {
                      new DialogHelper().showNoInternetToast(context);
                    }
                  }
                });

                button.setOnClickListener(new ButtonClickListener(this, 9));
                close.setOnClickListener(new DispatchClickListener(this, 6));
                return binding.getRoot();
              }
            }
          }
        }
      }
    }
    // Reached only when a required view is missing. getResourceName turns the recorded id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
      .concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    cityListener = (CityListCallback) context;
    host = (FilterHost) context;
  }
}
