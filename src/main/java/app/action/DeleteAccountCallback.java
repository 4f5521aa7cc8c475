package app.action;

import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends the delete-account request. Only a successful response reaches resultData, whose observer
 * then signs the user out; otherwise the loading dialog closes and the user stays signed in.
 */
public final class DeleteAccountCallback implements Callback<Void> {

  public final AccountViewModel viewModel;

  public DeleteAccountCallback(AccountViewModel accountViewModel) {
    this.viewModel = accountViewModel;
  }

  @Override
  public final void onResponse(Call<Void> call, Response<Void> response) {
    DialogHelper.dismissProgressDialog();
    if (response.isSuccessful()) {
      viewModel.resultData.setValue(true);
    }
  }

  @Override
  public final void onFailure(Call<Void> call, Throwable t) {
    DialogHelper.dismissProgressDialog();
    new DialogHelper().showNoInternetToast(viewModel.getApplication());
  }
}
