/*
 * Loads the developer list from the API into a RecyclerView inside a bottom sheet and wires its
 * action and close buttons to listener objects. onCreateView resolves the ApiService, checks each
 * required child view, enqueues the request and returns the root with the progress bar still
 * showing. The Retrofit callback then hides the bar and sets the adapter, or shows a toast for a
 * null body or a failed call. onAttach casts the context to DeveloperListCallback and FilterHost,
 * so the host activity must implement both.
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
import com.evmebex.bioot.models.DeveloperFilterResponse;

import app.action.MainClickListener;
import app.adapters.DeveloperFilterAdapter;
import app.api.ApiService;
import app.callback.DeveloperListCallback;
import app.callback.FilterHost;
import app.click.ButtonClickListener;
import app.click.DialogHelper;
import app.databinding.LoadingListBindings;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.viewbinding.ViewBindings;

public final class DeveloperFilterSheet extends BottomSheetDialogFragment {

  public static final int DEFAULT_INDEX = 0;
  public DeveloperListCallback developerListener;
  public DeveloperFilterAdapter developerAdapter;
  public ApiService apiService;
  public FilterHost host;

  /**
   * The no-argument form leaves apiService null, which makes onCreateView read it from the
   * FilterActivity.
   */
  public DeveloperFilterSheet() {
  }

  public DeveloperFilterSheet(ApiService apiService) {
    this.apiService = apiService;
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.developer_filter_bottom_sheet, container, false);
    // Only a null service triggers this lookup. A host that is not a FilterActivity throws
    // ClassCastException here.
    if (apiService == null) {
      apiService = ((FilterActivity) requireActivity()).apiService;
    }
    // Id of the view being looked up, reported if it is missing
    int missingId = R.id.button;
    // missingId is updated before every lookup, so when a check fails it still holds that view's
    // id. For example, if button and close exist but progress_bar does not, the exception names
    // R.id.progress_bar.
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
            // textView40 and textView41 only have to exist and are not stored in the binding.
            if (ViewBindings.findChildViewById(view, R.id.textView40) != null) {
              missingId = R.id.textView41;
              if (ViewBindings.findChildViewById(view, R.id.textView41) != null) {
                NestedScrollView root = (NestedScrollView) view;
                LoadingListBindings binding =
                  new LoadingListBindings(root, button, close, progressBar, recyclerView);
                // The request runs asynchronously. The method returns the root right after wiring
                // the buttons, and the callback fills the list later.
                apiService.getDevelopers().enqueue(new Callback<DeveloperFilterResponse>() {
                  @Override
                  public void onResponse(Call<DeveloperFilterResponse> call,
                    Response<DeveloperFilterResponse> response) {
                    // A response without a body hides the spinner and reports an error instead
                    // of filling the list.
                    if (response.body() == null) {
                      binding.progressBar.setVisibility(View.GONE);
                      Context context = getContext();
                      if (context != null) {
                        new DialogHelper().showNoInternetToast(context);
                      }
                      return;
                    }
                    // Once the sheet is gone there is no activity for the adapter to read.
                    if (getActivity() == null) {
                      // This early return leaves the progress bar's visibility unchanged and sets
                      // no adapter.
                      return;
                    }
                    developerAdapter =
                      new DeveloperFilterAdapter(getActivity(), response.body().getResponse().getData());

                    binding.itemList.setAdapter(developerAdapter);
                    binding.progressBar.setVisibility(View.GONE);
                  }

                  @Override
                  public void onFailure(Call<DeveloperFilterResponse> call, Throwable t) {
                    // Network errors and other thrown failures end here, with the same spinner
                    // hiding and toast as a null body.
                    binding.progressBar.setVisibility(View.GONE);
                    Context context = getContext();
                    if (context != null) {
                      new DialogHelper().showNoInternetToast(context);
                    }
                  }
                });
                button.setOnClickListener(new MainClickListener(this, 8));
                close.setOnClickListener(new ButtonClickListener(this, 10));
                return root;
              }
            }
          }
        }
      }
    }
    // Only reached when a nested lookup returned null. getResourceName turns the last recorded id
    // into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: "
      .concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Both fields come from the same context, so onAttach must have run before any listener reads
    // them.
    developerListener = (DeveloperListCallback) context;
    host = (FilterHost) context;
  }
}
