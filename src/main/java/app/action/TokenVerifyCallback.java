package app.action;

import app.click.DialogHelper;

import ff.z_2;

/**
 * Posts true only for a successful response with status 200. A failed call posts false and shows
 * the no-internet toast.
 */
public final class TokenVerifyCallback implements ff.d_2<Void> {

  public final TokenViewModel viewModel;

  public TokenVerifyCallback(TokenViewModel tokenViewModel) {
    this.viewModel = tokenViewModel;
  }

  @Override
  public final void a(ff.b_2<Void> apiCall, z_2<Void> response) {
    boolean isSuccess = response.a() && response.a.r == 200;
    viewModel.status.k(isSuccess);
  }

  @Override
  public final void b(ff.b_2<Void> apiCall, Throwable t) {
    viewModel.status.k(false);
    new DialogHelper().showNoInternetToast(viewModel.c);
  }
}
