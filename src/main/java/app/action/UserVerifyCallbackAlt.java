/*
 * Sets UserViewModel.verified to true only when a bodiless request returns 200, and to false for
 * other replies or failures, with a no-internet toast in the failure case.
 */
package app.action;

import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserVerifyCallbackAlt implements Callback<Void> {

  public final UserViewModel viewModel;

  public UserVerifyCallbackAlt(UserViewModel userViewModel) {
    this.viewModel = userViewModel;
  }

  @Override
  public final void onResponse(Call<Void> call, Response<Void> response) {
    // A 201 reply is successful yet gives false, because only code 200 is accepted.
    boolean isSuccess = response.isSuccessful() && response.code() == 200;
    viewModel.verified.setValue(isSuccess);
  }

  @Override
  public final void onFailure(Call<Void> call, Throwable error) {
    viewModel.verified.setValue(false);
    new DialogHelper().showNoInternetToast(viewModel.getApplication());
  }
}
