package app.properties;

import android.app.Application;

import androidx.lifecycle.q_2;

import com.evmebex.bioot.models.PropertyModel;

import l1.d_2;
import l1.z_2;

public final class PropertyPageSourceFactory extends d_2.b_2 {

    public Application application;

    public final q_2<z_2<Integer, PropertyModel>> sourceLiveData = new q_2<>();
    public String token;
    public int cityId;

    public PropertyPageSourceFactory( Application application,int cityId,String token) {
        this.application = application;
        this.cityId = cityId;
        this.token = token;
    }

    @Override
    public d_2 a() {
        // Each call builds a fresh source for the same city and token. The newest instance is also
        // handed to sourceLiveData.
        PropertyPageSource source = new PropertyPageSource(application,cityId,token);
        sourceLiveData.i(source);
        return source;
    }
}
