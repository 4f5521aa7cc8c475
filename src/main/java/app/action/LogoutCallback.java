package app.action;

import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends the logout request: the loading dialog closes and the outcome goes to resultData, whose
 * observer signs the user out either way. A failed call also shows the no-internet toast.
 */
public final class LogoutCallback implements Callback<Void> {

  public final AccountViewModel viewModel;

  public LogoutCallback(AccountViewModel accountViewModel) {
    this.viewModel = accountViewModel;
  }

  @Override
  public final void onResponse(Call<Void> call, Response<Void> response) {
    DialogHelper.dismissProgressDialog();
    viewModel.resultData.setValue(response.isSuccessful());
  }

  @Override
  public final void onFailure(Call<Void> call, Throwable t) {
    DialogHelper.dismissProgressDialog();
    new DialogHelper().showNoInternetToast(viewModel.getApplication());
    viewModel.resultData.setValue(false);
  }
}
