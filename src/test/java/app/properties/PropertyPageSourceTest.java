/*
 * Drives PropertyPageSource by hand against the local BackendServer, whose address the tests put
 * in the bioot.baseUrl system property. Replies come back through the main looper, so each load is
 * followed by await, which idles the looper until the callback has opened a latch. One test reads
 * city 1 in two pages of five; the other checks that a failed first load still answers at once and
 * leaves the total at zero.
 */
package app.properties;

import static org.junit.Assert.assertEquals;

import androidx.paging.PageKeyedDataSource;

import backend.BackendServer;

import com.evmebex.bioot.models.PropertyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PropertyPageSourceTest {
    @Test
    public void loadsACityPageByPage() throws Exception {
        System.setProperty("bioot.baseUrl", BackendServer.start());
        PropertyPageSource source = new PropertyPageSource(RuntimeEnvironment.getApplication(), 1, null);
        List<PropertyModel> pages = new ArrayList<>();
        await(loadFirst(source, pages));
        CountDownLatch second = new CountDownLatch(1);
        // Page key 2 with a size of 5 asks for the second page, which holds the last two of the
        // seven units: five from the first page plus two make the seven asserted below.
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(2, 5), new PageKeyedDataSource.LoadCallback<Integer, PropertyModel>() {
            @Override
            public void onResult(List<PropertyModel> data, Integer adjacentPageKey) {
                pages.addAll(data);
                second.countDown();
            }
        });
        await(second);
        // The seeded city 1 holds units 1 to 7, five to a page.
        assertEquals(7, pages.size());
        assertEquals(1, (int) pages.get(0).getId());
        assertEquals(7, (int) pages.get(6).getId());
    }

    @Test
    public void anOfflineFirstPageEndsTheLoadingEmpty() throws Exception {
        // Nothing listens on port 9: the client is offline.
        System.setProperty("bioot.baseUrl", "http://127.0.0.1:9/");
        // The test relies on the source taking its address when it is built, so the source is made
        // while the property points at the closed port; the property is then set back to the
        // running server.
        PropertyPageSource source = new PropertyPageSource(RuntimeEnvironment.getApplication(), 1, null);
        System.setProperty("bioot.baseUrl", BackendServer.start());
        // The latch is read right after loadInitial returns, with no looper idling, so the failed
        // load must already have answered; PropertyPageSource.totalCount stays 0.
        assertEquals(0, loadFirst(source, new ArrayList<>()).getCount());
        assertEquals(0, PropertyPageSource.totalCount);
    }

    /** Asks for the first page, adding it to pages; the latch opens once it came. */
    private static CountDownLatch loadFirst(PropertyPageSource source, List<PropertyModel> pages) {
        // Asks with a size of 5 and placeholders off. Only the three-argument onResult counts
        // down, so an answer sent through the positioned overload would leave the latch shut.
        CountDownLatch came = new CountDownLatch(1);
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(5, false), new PageKeyedDataSource.LoadInitialCallback<Integer, PropertyModel>() {
            @Override
            public void onResult(List<PropertyModel> data, int position, int totalCount, Integer previousPageKey, Integer nextPageKey) {
            }

            @Override
            public void onResult(List<PropertyModel> data, Integer previousPageKey, Integer nextPageKey) {
                pages.addAll(data);
                came.countDown();
            }
        });
        return came;
    }

    /**
     * Runs the main looper, where Retrofit hands replies to their callbacks, until the reply came.
     */
    private static void await(CountDownLatch latch) throws InterruptedException {
        // Tries up to 1000 times, waiting 10 ms each, so about ten seconds in all; on timeout it
        // returns quietly and the assertions that follow report the failure.
        for (int n = 0; n < 1000 && !latch.await(10, TimeUnit.MILLISECONDS); n++) {
            ShadowLooper.idleMainLooper();
        }
    }
}
