package comment.post;

import static com.lorvarix.library.data.remote.DataRemoteTest.await;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingSource;
import app.comment.input.CommentPostState;
import app.comment.input.HandlePostingError;
import app.comment.input.LoginRequired;
import app.comment.input.OnSendClicked;
import app.comment.paging.CommentPagingSource;
import com.lorvarix.comics.Graph;
import com.lorvarix.library.data.remote.comment.CommentRemoteApi;
import com.lorvarix.library.data.remote.comment.dto.CommentResponse;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import comment.result.EmptyContent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The viewer's comment input (its view model, from the graph) against the server: signed out, a
 * send asks for sign-in; signed in, a blank comment is refused as EmptyContent (the empty-comment
 * dialog) and a comment is posted and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentPostingTest {

    private static OnSendClicked send(String text) {
        return new OnSendClicked(text, 0, 0f, false, "1001", "100101", "moonlit_bakery", "1", "uuid", "", "EN", "en", "US",
                "", "2026.9.0p");
    }

    @Test
    public void signedOutBlankAndPosted() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            CommentViewModel viewModel = Graph.viewModel(CommentViewModel.class);
            List<Object> events = new CopyOnWriteArrayList<>();
            Job job = FlowKt.launchIn(FlowKt.onEach(viewModel.getState(), (event, c) -> {
                events.add(event);
                return Unit.INSTANCE;
            }), ViewModelKt.getViewModelScope(viewModel));

            viewModel.handleAction(send("Lovely bread"));
            assertTrue(Graph.await(() -> events.contains(LoginRequired.INSTANCE)));

            Store.Account account = server.store.signUp("poster@example.com", "secret12");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            viewModel.handleAction(send("   "));
            assertTrue(Graph.await(() -> events.stream().anyMatch(e -> e instanceof HandlePostingError
                    && ((HandlePostingError) e).getCause() == EmptyContent.INSTANCE)));
            viewModel.handleAction(send("Lovely bread"));
            assertTrue(Graph.await(() -> events.contains(CommentPostState.Success.INSTANCE)));
            job.cancel(null);

            CommentRemoteApi api = (CommentRemoteApi) Graph.app().provider121.get();
            PagingSource.LoadResult.Page<?, ?> page = await(c -> new CommentPagingSource("Episode", "POPULAR", "", "moonlit_bakery", "1", api, 1L)
                    .load(new PagingSource.LoadParams.Refresh<>(null, 20, false), c));
            assertTrue(page.getData().stream().anyMatch(r -> "Lovely bread".equals(((CommentResponse) r).getRawText())));
        }
    }
}
