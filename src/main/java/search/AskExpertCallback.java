package search;

import com.evmebex.bioot.models.AskExpertResponse;
import com.evmebex.bioot.ui.search.SearchFragment;

import ff.b_2;
import ff.d_2;
import ff.z_2;

import ui.sheet.AskExpertBottomSheet;

public final class AskExpertCallback implements d_2<AskExpertResponse> {
    public final SearchFragment fragment;

    public AskExpertCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<AskExpertResponse> call, z_2<AskExpertResponse> response) {
        // The sheet opens only when the body, its response and the data id are all present.
        if (response.b != null && response.b.getResponse() != null && response.b.getResponse().getData().getId() != null) {
            AskExpertBottomSheet askExpertBottomSheet = new AskExpertBottomSheet(response.b);
            askExpertBottomSheet.C0(fragment.j0().I(), null);
        }
    }

    @Override
    public void b(b_2<AskExpertResponse> call, Throwable t) {
    }
}
