/*
 * Shows a bottom sheet that loads the list of property views from the server and shows it in a
 * RecyclerView through ViewFilterAdapter. onCreateView resolves the ApiService, checks the
 * required child views and wraps them in a CityFilterBinding. It then starts the request
 * asynchronously; the progress bar stays visible until the callback hides it on either outcome.
 * The two buttons go to listener objects that receive this sheet, and onAttach keeps the host as
 * both PropertyListCallback and FilterHost.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.models.FilterPropertiesViewResponse;

import app.adapters.ViewFilterAdapter;

import app.databinding.CityFilterBinding;

import app.callback.PropertyListCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiService;
import app.callback.FilterHost;
import app.click.DialogHelper;
import app.click.ScreenClickListener;
import app.action.MainClickListener;
import androidx.viewbinding.ViewBindings;

public final class ViewsFilterSheet extends BottomSheetDialogFragment {

    public ApiService api;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; api then
     * stays null until onCreateView fills it.
     */
    public ViewsFilterSheet() {
    }

    public ViewsFilterSheet(ApiService api) {
        this.api = api;
    }

    public ViewFilterAdapter adapter;
    public PropertyListCallback callback;

    public FilterHost listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.views_filter_bottom_sheet, container, false);
        // Without an injected ApiService the sheet borrows the host's, so the activity must then
        // be a FilterActivity or the cast throws ClassCastException.
        if (api == null) {
            api = ((FilterActivity) requireActivity()).apiService;
        }

        // Look up every required child view; the first one missing is reported by its id
        int id = R.id.button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
            if (close != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.recyclerView3;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView3);
                    if (recyclerView != null) {
                        id = R.id.textView40;
                        // textView40 and textView41 are checked only for presence and are not
                        // passed to the binding.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView40) != null) {
                            id = R.id.textView41;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView41) != null) {
                                CityFilterBinding binding = new CityFilterBinding((NestedScrollView) view, button, close,
                                        progressBar, recyclerView, 2);
                                // The reply can arrive after the sheet has been closed, so each
                                // branch checks that the fragment is still attached before using
                                // an activity or context.
                                api.getPropertyViews().enqueue(new Callback<FilterPropertiesViewResponse>() {
                                    @Override
                                    public final void onResponse(Call<FilterPropertiesViewResponse> call, Response<FilterPropertiesViewResponse> response) {

                                        // Only a 200 reply fills the list, while the sheet is still
                                        // shown. Any other code hides the progress bar and shows a toast.
                                        binding.progressBar.setVisibility(View.GONE);
                                        if (response.isSuccessful() && response.code() == 200 && getActivity() != null) {

                                            // The adapter is also kept in the public field; the
                                            // rows come from the data list nested inside the
                                            // response body.
                                            adapter = new ViewFilterAdapter(requireActivity(), response.body().getResponse().getData());
                                            binding.recyclerView.setAdapter(adapter);
                                        } else if (getContext() != null) {
                                            new DialogHelper().showNoInternetToast(getContext());
                                        }

                                    }

                                    @Override
                                    public final void onFailure(Call<FilterPropertiesViewResponse> call, Throwable t) {
                                        // Network and parsing failures arrive here rather than in
                                        // onResponse; the toast is skipped when the sheet has
                                        // already detached.
                                        binding.progressBar.setVisibility(View.GONE);
                                        if (getContext() != null) {
                                            new DialogHelper().showNoInternetToast(getContext());
                                        }
                                    }
                                });
                                binding.button.setOnClickListener(new ScreenClickListener(this, 12));
                                binding.close.setOnClickListener(new MainClickListener(this, 11));

                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the id of that missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int ZERO_VALUE = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host does not implement the interface.
        callback = (PropertyListCallback) context;
        listener = (FilterHost) context;
    }

}
