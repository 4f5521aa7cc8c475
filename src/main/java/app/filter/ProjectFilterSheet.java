/*
 * Lists projects in a bottom sheet, filtered by the developers saved in preferences. onCreateView
 * uses the ApiService passed to the constructor. When the sheet was built with the no-argument
 * constructor, it takes the apiService of the host FilterActivity instead. It then checks the
 * layout's views, builds a LoadingListBindings, and requests the projects. A response fills the
 * RecyclerView through a ProjectFilterAdapter, while a failure hides the progress bar and shows a
 * no-connection toast. onAttach requires the host to implement DeveloperListFilterCallback and
 * FilterHost.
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

import app.adapters.ProjectFilterAdapter;
import app.api.ApiService;
import app.callback.DeveloperListFilterCallback;
import app.callback.FilterHost;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.models.DeveloperFilterResponse;
import app.databinding.LoadingListBindings;
import app.click.ScreenClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.click.DialogHelper;
import app.action.MainClickListener;
import androidx.viewbinding.ViewBindings;

public final class ProjectFilterSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public DeveloperListFilterCallback projectListener;
    public FilterHost selectionListener;
    public ProjectFilterAdapter projectAdapter;

    public ApiService projectApi;


    /**
     * The framework needs this no-argument constructor to recreate the fragment. In that case
     * projectApi is null and is filled in during onCreateView.
     */
    public ProjectFilterSheet() {
    }

    public ProjectFilterSheet(ApiService projectApi) {
        this.projectApi = projectApi;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.project_filter_bottom_sheet, container, false);
        // When no ApiService was passed in, the hosting activity must be a FilterActivity, or the
        // cast throws.
        if (projectApi == null) {
            projectApi = ((FilterActivity) requireActivity()).apiService;
        }
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button == null) {
            throw missingView(view, R.id.button);
        }
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (close == null) {
            throw missingView(view, R.id.close);
        }
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar == null) {
            throw missingView(view, R.id.progress_bar);
        }
        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView3);
        if (itemList == null) {
            throw missingView(view, R.id.recyclerView3);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView40) == null) {
            throw missingView(view, R.id.textView40);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView41) == null) {
            throw missingView(view, R.id.textView41);
        }
        NestedScrollView root = (NestedScrollView) view;
        LoadingListBindings binding = new LoadingListBindings(root, button, close, progressBar, itemList);
        // The saved "Developer" string set becomes the request parameter by removing the brackets
        // from its toString. For example, a set holding 3 and 7 gives "3, 7", in the set's
        // iteration order. When no set is saved, null is passed.
        projectApi.getProjects(requireContext().getSharedPreferences("filter",
                        Context.MODE_PRIVATE)
                        .getStringSet("Developer", null) != null ?
                requireContext().getSharedPreferences("filter", Context.MODE_PRIVATE).getStringSet("Developer", null)
                        .toString().replace("[", "").replace("]", "") : null)
                .enqueue(new Callback<DeveloperFilterResponse>() {
                    @Override
                    public void onResponse(Call<DeveloperFilterResponse> call,
                                           Response<DeveloperFilterResponse> response) {
                        // With a null body the progress bar is hidden, a toast is shown, and
                        // projectAdapter keeps its previous value.
                        binding.progressBar.setVisibility(View.GONE);
                        if (response.body() != null) {
                            projectAdapter = new ProjectFilterAdapter(getActivity(), response.body().getResponse().getData());
                        } else if (getContext() != null) {
                            new DialogHelper().showNoInternetToast(getContext());
                        }
                        // If no adapter has been built yet, this passes null and the list stays
                        // empty.
                        binding.itemList.setAdapter(projectAdapter);
                    }

                    @Override
                    public void onFailure(Call<DeveloperFilterResponse> call, Throwable t) {
                        // Hidden on failure as well as on any response.
                        binding.progressBar.setVisibility(View.GONE);
                        Context context = getContext();
                        if (context != null) {
                            new DialogHelper().showNoInternetToast(context);
                        }
                    }
                });
        // The confirm button and the close icon each get this sheet and their own integer code.
        button.setOnClickListener(new ScreenClickListener(this, 11));
        close.setOnClickListener(new MainClickListener(this, 10));
        return root;
    }

    /**
     * Builds the exception for the throw sites above, naming the absent view by its full resource
     * name.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onAttach(Context context) {
        // Each cast throws ClassCastException if the host does not implement
        // DeveloperListFilterCallback or FilterHost.
        super.onAttach(context);
        projectListener = (DeveloperListFilterCallback) context;
        selectionListener = (FilterHost) context;
    }
}
