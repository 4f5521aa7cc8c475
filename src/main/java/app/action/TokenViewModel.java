/*
 * Holds a status flag for observers and an API client, built when the view model is created from
 * the token JSON saved in the "Token" preferences.
 */
package app.action;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

public final class TokenViewModel extends AndroidViewModel {

  public MutableLiveData<Boolean> status = new MutableLiveData<>();
  public ApiService client;

  public TokenViewModel(Application application) {
    super(application);
    Context context = getApplication();
    // With nothing saved, getString returns null, and Gson turns a null string into a null
    // TokenData that is handed to the factory.
    client = RetrofitFactory.create(new Gson().fromJson(context.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), getApplication()).create(ApiService.class);
  }
}
