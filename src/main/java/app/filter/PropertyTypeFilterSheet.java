/*
 * Lists property types in a bottom sheet and pre-marks the ones whose ids the user already chose.
 * Those ids come from the constructor, or, with the no-argument constructor, from the
 * propertyTypeIds of the host FilterActivity. onCreateView checks the layout's views, builds a
 * CityFilterBinding, creates an ApiService from the stored token, and requests the property types.
 * On a response, each model whose id is in selectedIds is set as selected before a
 * PropertyTypeFilterAdapter is attached. onAttach requires the host to implement
 * PropertyTypeListCallback and FilterHost.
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

import app.adapters.PropertyTypeFilterAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.callback.FilterHost;
import app.callback.PropertyTypeListCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.models.PropertyTypeModel;
import com.evmebex.bioot.models.PropertyTypeResponse;
import com.evmebex.bioot.models.TokenData;
import app.databinding.CityFilterBinding;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.click.ButtonClickListener;
import app.click.DialogHelper;
import app.click.DispatchClickListener;
import androidx.viewbinding.ViewBindings;

public final class PropertyTypeFilterSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the ids of property types to show as selected. It is only read when the response
     * arrives.
     */
    public ArrayList<Integer> selectedIds;
    public PropertyTypeListCallback propertyTypeListener;
    public FilterHost selectionListener;
    public PropertyTypeFilterAdapter propertyTypeAdapter;

    public ApiService propertyTypeApi;

    public PropertyTypeFilterSheet() {
    }

    /**
     * Keeps the caller's list reference as given.
     */
    public PropertyTypeFilterSheet(ArrayList<Integer> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.property_type_filter_bottom_sheet, container, false);
        // With the no-argument constructor, the hosting activity must be a FilterActivity, or this
        // cast throws.
        if (selectedIds == null) {
            selectedIds = ((FilterActivity) requireActivity()).propertyTypeIds;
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
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView == null) {
            throw missingView(view, R.id.recycler_view);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView40) == null) {
            throw missingView(view, R.id.textView40);
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView41) == null) {
            throw missingView(view, R.id.textView41);
        }
        // The layout's root must be a NestedScrollView for this cast to succeed.
        CityFilterBinding binding = new CityFilterBinding((NestedScrollView) view, button, close, progressBar,
                recyclerView, 1);
        Context context = requireActivity();
        // The "Token" preference holds JSON that is parsed into TokenData to build a new Retrofit
        // client for this sheet.
        propertyTypeApi = RetrofitFactory.create(new Gson()
                .fromJson(context.getSharedPreferences("Token",
                        Context.MODE_PRIVATE).getString("Token", null), TokenData.class), requireActivity()).create(ApiService.class);
        propertyTypeApi.getPropertyTypes().enqueue(new Callback<PropertyTypeResponse>() {
                    @Override
                    public void onResponse(Call<PropertyTypeResponse> call,
                                           Response<PropertyTypeResponse> response) {
                        // With a null body, only the progress bar is hidden. No adapter is
                        // attached and, unlike onFailure, no toast is shown.
                        if (response.body() == null) {
                            binding.progressBar.setVisibility(View.GONE);
                            return;
                        }
                        List<PropertyTypeModel> data = response.body().getResponse().getData();
                        // Matching uses contains on the id list for each item. For example,
                        // selectedIds [2, 5] against item ids 1, 2 and 3 marks only the item with
                        // id 2.
                        if (!selectedIds.isEmpty()) {
                            for (int i = 0; i < data.size(); i++) {
                                if (selectedIds.contains(data.get(i).getId())) {
                                    data.get(i).setSelected(true);
                                }
                            }
                        }
                        // If the fragment has left its activity by the time the reply arrives,
                        // nothing is attached and the progress bar stays visible. The selection
                        // flags set above remain on the model objects.
                        if (getActivity() == null) {
                            return;
                        }
                        propertyTypeAdapter = new PropertyTypeFilterAdapter(data);
                        binding.recyclerView.setAdapter(propertyTypeAdapter);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<PropertyTypeResponse> call, Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        if (getContext() != null) {
                            new DialogHelper().showNoInternetToast(getContext());
                        }
                    }
                });
        // The confirm button and the close icon each get this sheet and their own integer code.
        button.setOnClickListener(new ButtonClickListener(this, 12));
        close.setOnClickListener(new DispatchClickListener(this, 9));

        return binding.getRoot();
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
        super.onAttach(context);
        // Each cast throws ClassCastException if the host does not implement
        // PropertyTypeListCallback or FilterHost.
        propertyTypeListener = (PropertyTypeListCallback) context;
        selectionListener = (FilterHost) context;
    }
}
