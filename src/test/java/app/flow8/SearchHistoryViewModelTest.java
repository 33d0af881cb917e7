package app.flow8;

import static com.lorvarix.library.data.remote.DataRemoteTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelKt;
import com.lorvarix.comics.Graph;
import com.lorvarix.library.data.cache.core.database.RoomDataBase;
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject;
import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The search screen's "clear all": the history view model, from the graph, removes every stored
 * query from the app's database (launched as app.hilt3.LoadInitialAction launches it).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryViewModelTest {

    @Test
    public void clearingRemovesEveryStoredQuery() throws Exception {
        SearchHistoryCacheDataAccessObject dao = ((RoomDataBase) Graph.app().roomDataBase.get()).getSearchHistoryDao();
        await(c -> dao.insertHistory(new SearchHistoryEntity("moon", 1L), c));
        await(c -> dao.insertHistory(new SearchHistoryEntity("sun", 2L), c));
        assertEquals(2, ((List<?>) await(dao::getAll)).size());

        SearchHistoryViewModel viewModel = Graph.viewModel(SearchHistoryViewModel.class);
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SearchHistoryRemover(viewModel, null).remove(continuation));
        assertTrue(Graph.await(job::isCompleted));

        assertEquals(0, ((List<?>) await(dao::getAll)).size());
    }
}
