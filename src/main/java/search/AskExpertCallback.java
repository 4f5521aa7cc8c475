/*
 * Handles the reply to an ask-expert request made from SearchFragment. A reply whose body, inner
 * response and data id are all non-null opens AskExpertBottomSheet with that body on the
 * activity's fragment manager. A network failure shows the no-internet toast, but only while the
 * fragment still has a context.
 */
package search;

import com.evmebex.bioot.models.AskExpertResponse;
import com.evmebex.bioot.ui.search.SearchFragment;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.click.DialogHelper;
import ui.sheet.AskExpertBottomSheet;

public final class AskExpertCallback implements Callback<AskExpertResponse> {
    public final SearchFragment fragment;

    public AskExpertCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<AskExpertResponse> call, Response<AskExpertResponse> response) {
        // If any of these checks fails, nothing is shown and no error is reported.
        if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getData().getId() != null) {
            AskExpertBottomSheet askExpertBottomSheet = new AskExpertBottomSheet(response.body());
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the reply arrives.
            askExpertBottomSheet.show(fragment.requireActivity().getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onFailure(Call<AskExpertResponse> call, Throwable t) {
        // getContext returns null once the fragment is detached, so the toast is skipped then.
        Context context = fragment.getContext();
        if (context != null) {
            new DialogHelper().showNoInternetToast(context);
        }
    }
}
