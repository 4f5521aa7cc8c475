package app.ui.callbacks;

import com.evmebex.bioot.models.CallDetailsResponse;

import app.click.DialogHelper;
import ff.b_2;
import ff.d_2;
import ff.z_2;

public final class CallDetailsCallback implements d_2<CallDetailsResponse> {

    public final CallViewModel owner;

    public CallDetailsCallback(CallViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public final void a(b_2<CallDetailsResponse> apiCall, z_2<CallDetailsResponse> response) {
        // Observers get the body as is, which may be null. On failure they get null and a toast is
        // shown.
        owner.callDetails.k(response.b);
    }

    @Override
    public final void b(b_2<CallDetailsResponse> apiCall, Throwable th) {
        owner.callDetails.k(null);
        new DialogHelper().showNoInternetToast(owner.c);
    }
}
