/*
 * Writes the outcome of a bodiless request into TokenViewModel.status: true only for a 200 reply,
 * and false for any other reply or a network failure, which also shows a no-internet toast.
 */
package app.action;

import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenVerifyCallback implements Callback<Void> {

  public final TokenViewModel viewModel;

  public TokenVerifyCallback(TokenViewModel tokenViewModel) {
    this.viewModel = tokenViewModel;
  }

  @Override
  public final void onResponse(Call<Void> apiCall, Response<Void> response) {
    // A success code other than 200, such as 204, still counts as false.
    boolean isSuccess = response.isSuccessful() && response.code() == 200;
    viewModel.status.setValue(isSuccess);
  }

  @Override
  public final void onFailure(Call<Void> apiCall, Throwable t) {
    viewModel.status.setValue(false);
    new DialogHelper().showNoInternetToast(viewModel.getApplication());
  }
}
