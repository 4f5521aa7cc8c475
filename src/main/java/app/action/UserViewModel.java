/*
 * Keeps a verification flag and the current user as LiveData, with an API client built from the
 * token JSON stored in the "Token" preferences. The user is read from the "userModel" preferences
 * whenever it is requested.
 */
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

public final class UserViewModel extends AndroidViewModel {

  public final MutableLiveData<Boolean> verified;
  public final MutableLiveData<User> user;
  public ApiService client;

  public UserViewModel(Application application) {
    super(application);
    // If no token is stored, Gson yields a null TokenData, and the client is built from that.
    client = RetrofitFactory.create(new Gson().fromJson(application.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), application).create(ApiService.class);
    verified = new MutableLiveData<>();
    user = new MutableLiveData<>();
  }

  /**
   * Each call reloads the saved JSON and overwrites the held value, returning the same LiveData
   * instance every time. It holds null when nothing is stored, and setValue requires the main
   * thread.
   */
  public final LiveData<User> getUser() {
    MutableLiveData<User> mutableLiveData = this.user;
    mutableLiveData.setValue(new Gson().fromJson(getApplication().getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class));
    return mutableLiveData;
  }
}
