package app.emit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.paging.PagedList;
import app.deeplink.DeeplinkIntents;
import app.lorvarix.common.ServerProvider;
import com.lorvarix.comics.LocalServer;
import com.lorvarix.library.data.cache.core.database.RoomDataBase;
import com.lorvarix.library.data.cache.core.database.di.RoomModule;
import com.lorvarix.library.data.cache.search.DefaultSearchHistoryCacheDataSource;
import com.lorvarix.library.data.cache.search.DefaultTagSearchPreferenceCacheDataSource;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.remote.di.LorvarixServerApiHostProvider;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.search.di.SearchRemoteApiModule;
import com.lorvarix.library.data.remote.search.di.SearchRemoteDataSourceModule;
import com.lorvarix.library.data.search.DefaultSearchRepository;
import com.lorvarix.library.domain.search.DefaultGetSearchComicsPaging;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The search result's comics tab: the view model pages the query's comics from the server through
 * the search repository, and posts the first page's total for the result header.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchComicsViewModelTest {

    @Test
    public void searchPagesComicsAndPostsTheResultCount() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "/")) {
            server.body = "{\"code\":0,\"description\":\"ok\",\"hasNext\":true,\"totalCount\":130,\"data\":["
                    + "{\"id\":\"7\",\"alias\":\"moon\",\"title\":\"Moon\",\"artists\":[{\"id\":\"a1\",\"name\":\"Kim\",\"role\":\"writer\"}],\"genres\":[\"drama\"],"
                    + "\"badges\":\"\",\"adult\":false,\"updatedAt\":5}]}";
            RoomDataBase db = RoomModule.INSTANCE.createDatabase(RuntimeEnvironment.getApplication());
            RemoteApiFactory factory = new RemoteApiFactory(
                    () -> new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()),
                    new LorvarixServerApiHostProvider(ServerProvider.Release));
            // The repository as the view-model component builds it (SubcomponentImpl.searchRepository).
            DefaultSearchRepository repository = new DefaultSearchRepository(
                    new DefaultSearchHistoryCacheDataSource(db.getSearchHistoryDao()),
                    new DefaultTagSearchPreferenceCacheDataSource(db.getTagSearchTabPreferenceDao(), db.getTagSearchPreferenceDao()),
                    new SearchRemoteDataSourceModule().provideSearchRemoteDataSource(
                            new SearchRemoteApiModule().provideSearchRemoteApi(factory)));
            SearchComicsViewModel viewModel = new SearchComicsViewModel(
                    new DefaultGetSearchComicsPaging(repository), new DeeplinkIntents());

            AtomicReference<Integer> count = new AtomicReference<>();
            AtomicReference<PagedList<Comic>> comics = new AtomicReference<>();
            viewModel.getSearchState().observeForever(count::set);
            viewModel.getSearchResult().observeForever(comics::set);
            viewModel.mutableSearchComics.setValue("moon");
            viewModel.requestSearch(false, false);
            for (int i = 0; i < 500 && (count.get() == null || comics.get() == null || comics.get().isEmpty()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            assertNotNull("no result count posted", count.get());
            assertEquals(130, count.get().intValue());
            assertTrue(server.request, server.request.startsWith("GET /v2/advanced-search?t=title&q=moon&offset=0"));
            assertEquals("7", comics.get().get(0).getId());
            db.close();
        }
    }
}
