/*
 * Hands the paging library a new PropertyPageSource each time it asks for one, using the city id
 * and token given at construction. Every source it creates is also published through
 * sourceLiveData, so an observer can reach the current source.
 */
package app.properties;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.evmebex.bioot.models.PropertyModel;

public final class PropertyPageSourceFactory extends DataSource.Factory<Integer, PropertyModel> {

    public Application application;

    public final MutableLiveData<PageKeyedDataSource<Integer, PropertyModel>> sourceLiveData = new MutableLiveData<>();
    public String token;
    public int cityId;

    public PropertyPageSourceFactory( Application application,int cityId,String token) {
        this.application = application;
        this.cityId = cityId;
        this.token = token;
    }

    @Override
    public DataSource<Integer, PropertyModel> create() {
        PropertyPageSource source = new PropertyPageSource(application,cityId,token);
        // postValue can be called from any thread, unlike setValue, so create does not have to run
        // on the main thread.
        sourceLiveData.postValue(source);
        return source;
    }
}
