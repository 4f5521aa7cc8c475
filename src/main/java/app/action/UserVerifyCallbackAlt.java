package app.action;

import app.click.DialogHelper;

import ff.z_2;

/**
 * Posts true only for a successful response with status 200. A failed call posts false and shows
 * the no-internet toast.
 */
public final class UserVerifyCallbackAlt implements ff.d_2<Void> {

  public final UserViewModel viewModel;

  public UserVerifyCallbackAlt(UserViewModel userViewModel) {
    this.viewModel = userViewModel;
  }

  @Override
  public final void a(ff.b_2<Void> call, z_2<Void> response) {
    boolean isSuccess = response.a() && response.a.r == 200;
    viewModel.verified.k(isSuccess);
  }

  @Override
  public final void b(ff.b_2<Void> call, Throwable error) {
    viewModel.verified.k(false);
    new DialogHelper().showNoInternetToast(viewModel.c);
  }
}
