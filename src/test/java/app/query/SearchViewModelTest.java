package app.query;

import static com.lorvarix.library.data.remote.DataRemoteTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvarix.comics.Graph;
import com.lorvarix.library.data.cache.core.database.RoomDataBase;
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject;
import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The search screen's submitted queries: the view model, from the graph, keeps each in the search
 * history (the delete-oldest step used to remove the query just added), the five newest at most,
 * one entry a query.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {

    @Test
    public void submittedQueriesStayInTheHistoryFiveAtMost() throws Exception {
        SearchHistoryCacheDataAccessObject dao = ((RoomDataBase) Graph.app().roomDataBase.get()).getSearchHistoryDao();
        SearchViewModel viewModel = Graph.viewModel(SearchViewModel.class);
        String[] queries = {"moon", "sun", "bakery", "harbor", "knights", "doors", "echoes"};
        for (String query : queries) {
            viewModel.search(query);
            assertTrue(Graph.await(() -> query.equals(viewModel.getMessage().getValue())));
            // Each query its own time (Robolectric's clock moves only when told).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            if (query.equals("sun")) {
                assertEquals(List.of("sun", "moon"), queries(await(dao::getAll)));
            }
        }
        assertEquals(List.of("echoes", "doors", "knights", "harbor", "bakery"), queries(await(dao::getAll)));
        // A query searched again keeps its one entry, now the newest.
        viewModel.search("knights");
        assertTrue(Graph.await(() -> "knights".equals(viewModel.getMessage().getValue())));
        assertEquals(List.of("knights", "echoes", "doors", "harbor", "bakery"), queries(await(dao::getAll)));
    }

    private static List<String> queries(Object entities) {
        List<String> queries = new ArrayList<>();
        for (Object entity : (List<?>) entities) {
            queries.add(((SearchHistoryEntity) entity).getQuery());
        }
        return queries;
    }
}
