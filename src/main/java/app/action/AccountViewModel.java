package app.action;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;
import com.google.gson.Gson;

/**
 * Account tab of a client: the stored user, and the outcome of logging out or deleting the
 * account in resultData.
 */
public final class AccountViewModel extends AndroidViewModel {

  public final MutableLiveData<Boolean> resultData = new MutableLiveData<>();
  public final MutableLiveData<User> user = new MutableLiveData<>();
  public ApiService apiService;

  public AccountViewModel(Application application) {
    super(application);
    apiService = RetrofitFactory.create(new Gson().fromJson(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), application).create(ApiService.class);
  }

  /**
   * Reads the user saved under "userModel" again on each call, so a profile saved since shows.
   */
  public final LiveData<User> getUser() {
    user.setValue(new Gson().fromJson(getApplication().getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class));
    return user;
  }
}
