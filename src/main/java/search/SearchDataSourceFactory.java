/*
 * Each time paging asks for a source, builds a new SearchDataSource from the stored application,
 * project id, sort order and query parameters. Each new source is also posted into sourceLiveData,
 * so observers can reach the current source.
 */
package search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evmebex.bioot.models.PropertyModel;

import java.util.HashMap;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public final class SearchDataSourceFactory extends DataSource.Factory<Integer, PropertyModel> {
    public final MutableLiveData<PageKeyedDataSource<Integer, PropertyModel>> sourceLiveData = new MutableLiveData<>();
    public String projectId;
    public String sortOrder;
    /**
     * The same map goes to every source by reference, so edits to it reach sources created
     * afterwards.
     */
    public HashMap<String, Object> queryParams;
    public Application application;

    public SearchDataSourceFactory(Application application, String projectId, String sortOrder, HashMap<String, Object> queryParams) {
        this.application = application;
        this.projectId = projectId;
        this.sortOrder = sortOrder;
        this.queryParams = queryParams;
    }

    @NonNull
    @Override
    public DataSource<Integer, PropertyModel> create() {
        SearchDataSource searchDataSource = new SearchDataSource(application, projectId, sortOrder, queryParams);
        // postValue hands the value to the main thread later. An observer may see the new source
        // only after create has returned, and quick successive posts may arrive as just the last
        // one.
        sourceLiveData.postValue(searchDataSource);
        return searchDataSource;
    }
}
