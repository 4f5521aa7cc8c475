/*
 * Fetches the country list from the API and shows it in a RecyclerView inside a bottom sheet. It
 * also wires the sheet's action button and close icon to listener objects built around this sheet.
 * onCreateView checks every required child view, enqueues the request and returns the root while
 * the progress bar is still visible. The Retrofit callback later hides the bar and either sets the
 * adapter or shows a toast. onAttach casts the context to CitiesFilteredCallback and FilterHost,
 * so the host must implement both.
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

import app.adapters.CountryFilterAdapter;
import app.api.ApiService;
import app.callback.CitiesFilteredCallback;
import app.callback.FilterHost;
import app.click.ActionClickListener3;
import app.click.DialogHelper;
import app.databinding.ScrollListBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.viewbinding.ViewBindings;
import listeners.ClickHandler;

public final class CountryFilterSheet extends BottomSheetDialogFragment {

  public static final int DEFAULT_INDEX = 0;
  public CitiesFilteredCallback countryListener;
  public CountryFilterAdapter countryAdapter;
  public ApiService apiService;
  public FilterHost host;

  /**
   * With this constructor apiService starts as null, so onCreateView falls back to the
   * FilterActivity's service.
   */
  public CountryFilterSheet() {
  }

  public CountryFilterSheet(ApiService apiService) {
    this.apiService = apiService;
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.country_filter_bottom_sheet, container, false);
    // A service passed to the constructor is kept. Otherwise the activity must be a
    // FilterActivity, or the cast throws ClassCastException.
    if (apiService == null) {
      apiService = ((FilterActivity) requireActivity()).apiService;
    }
    // Id of the view being looked up, reported if it is missing
    int missingId = R.id.button;
    // missingId always holds the id being looked up next, so whichever check fails first decides
    // the id named in the exception. For example, with only recyclerView3 absent, the message
    // names R.id.recyclerView3.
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
            // These two text views must exist but are not passed to the binding.
            if (ViewBindings.findChildViewById(view, R.id.textView40) != null) {
              missingId = R.id.textView41;
              if (ViewBindings.findChildViewById(view, R.id.textView41) != null) {
                NestedScrollView root = (NestedScrollView) view;
                ScrollListBinding binding =
                  new ScrollListBinding(root, button, close, progressBar, recyclerView);
                // The call is asynchronous, so the sheet is returned before any data arrives and
                // the list stays empty until onResponse runs.
                apiService.getCountries()
                  .enqueue(new Callback<FilterCountriesResponse>() {
                    @Override
                    public void onResponse(Call<FilterCountriesResponse> call,
                      Response<FilterCountriesResponse> response) {
                      // With a null body no new adapter is built and a toast is shown.
                      binding.progressBar.setVisibility(View.GONE);
                      // The spinner is hidden before this branch, so it is cleared whether or not
                      // a body arrived.
                      if (response.body() != null) {
                        response.body().getResponse().getData().size();
                        countryAdapter =
                          new CountryFilterAdapter(getActivity(), response.body().getResponse().getData());
                        binding.recyclerView.setAdapter(countryAdapter);
                      } else if (getContext() != null) {
                        new DialogHelper().showNoInternetToast(getContext());
                      }
                    }

                    @Override
                    public void onFailure(Call<FilterCountriesResponse> call, Throwable t) {
                      binding.progressBar.setVisibility(View.GONE);
                      // A failed call can complete after the sheet has detached, so the toast is
                      // shown only while a context is still available.
                      if (getContext() != null) {
                        new DialogHelper().showNoInternetToast(getContext());
                      }
                    }
                  });
                button.setOnClickListener(new ClickHandler(this, 8));
                close.setOnClickListener(new ActionClickListener3(this, 6));
                return root;
              }
            }
          }
        }
      }
    }
    // Only reached when one of the nested lookups returned null. The message carries the resource
    // name of the id recorded last.
    throw new NullPointerException("Missing required view with ID: "
      .concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    countryListener = (CitiesFilteredCallback) context;
    host = (FilterHost) context;
  }
}
