package app.comment.screen;

import static com.lorvarix.library.data.remote.DataRemoteTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;
import app.comment.paging.CommentPagingSource;
import app.comment2.Comment;
import app.comment2.ContentScope;
import app.comment.nav.NavigationArguments;
import app.util7.CommentItemMappingKt;
import com.lorvarix.comics.Graph;
import com.lorvarix.library.data.remote.comment.CommentRemoteApi;
import com.lorvarix.library.data.remote.comment.dto.CommentResponse;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The comment list screen's view model, from the graph, against the server: an episode's comments
 * page in, the report reasons come from the server, a like and a report are kept, another reader's
 * comment can't be deleted, and blocking its writer shows it blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentViewModelTest {

    @Test
    public void listLikeReportDeleteAndBlock() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "secret12");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            CommentViewModel viewModel = Graph.viewModel(CommentViewModel.class);
            CommentRemoteApi api = (CommentRemoteApi) Graph.app().provider121.get();

            PagingSource.LoadResult.Page<?, ?> page = await(c -> new CommentPagingSource("Episode", "POPULAR", "", "moonlit_bakery", "1", api, 1L)
                    .load(new PagingSource.LoadParams.Refresh<>(null, 20, false), c));
            assertEquals(3, page.getData().size()); // Joon's, Hana's, then the demo account's older one
            Comment first = CommentItemMappingKt.toCommentItem((CommentResponse) page.getData().get(0));
            Comment second = CommentItemMappingKt.toCommentItem((CommentResponse) page.getData().get(1));
            Supplier<UiState> state = () -> viewModel.getUiStateFlow().getValue();
            assertTrue(Graph.await(() -> state.get().getReportReasons().size() == 3));

            viewModel.requestLike(first);
            assertTrue(Graph.await(() -> Boolean.TRUE.equals(state.get().isLiked())));
            viewModel.requestReport(first, "Spam or advertising");
            assertTrue(Graph.await(() -> Boolean.TRUE.equals(state.get().isReported())));
            NavigationArguments args = new NavigationArguments(ContentScope.Episode, "1001", "Moonlit Bakery", "moonlit_bakery", "100101",
                    "Ep. 1", "g", "1", account.id, "reader", "USER", "en_US", "", "", "EN", "us", "", "");
            viewModel.requestDelete(args, second);
            assertTrue(Graph.await(() -> Boolean.FALSE.equals(state.get().isDeleted())));
            viewModel.requestBlock(second, "block");
            assertTrue(Graph.await(() -> Boolean.TRUE.equals(state.get().isBlocked())));

            List<?> after = ((PagingSource.LoadResult.Page<?, ?>) await(c -> new CommentPagingSource("Episode", "POPULAR", "", "moonlit_bakery", "1", api, 2L)
                    .load(new PagingSource.LoadParams.Refresh<>(null, 20, false), c))).getData();
            CommentResponse liked = (CommentResponse) after.get(0);
            assertEquals(first.getCommentId(), liked.getCommentId());
            assertEquals(Integer.valueOf(1), liked.getLikeCnt());
            assertEquals("BLOCKED", ((CommentResponse) after.get(1)).getDisplayType());
            assertFalse(java.util.List.copyOf(server.log).stream().anyMatch(r -> r.endsWith(" 401")));
        }
    }
}
