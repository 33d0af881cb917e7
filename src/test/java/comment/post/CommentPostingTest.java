package comment.post;

import static com.lorvarix.library.data.remote.DataRemoteTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.PixelFormat;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingSource;
import app.comment.input.CommentPostState;
import app.comment.input.HandlePostingError;
import app.comment.input2.CommentInputSheet;
import app.comment.paging.CommentPagingSource;
import app.viewer2.EpisodeViewerFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity;
import com.lorvarix.library.data.remote.comment.CommentRemoteApi;
import com.lorvarix.library.data.remote.comment.dto.CommentResponse;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import comment.result.EmptyContent;
import episode.list.EpisodeAutoScrollFragment;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The viewer's comment input, opened as a reader opens it (the viewer's floating comment button →
 * CommentInputSheet, a bottom sheet whose field starts with the page's mark) against the server: signed out, Send leads to sign-in; signed in, a blank
 * comment is refused as EmptyContent (the empty-comment dialog) and a comment is posted and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentPostingTest {

    /** Taps the viewer's comment button until the sheet shows, types the text and taps Send (past its 1 s debounce). */
    private static CommentInputSheet send(EpisodeViewerFragment viewer, String text) throws Exception {
        boolean opening = viewer.getChildFragmentManager().findFragmentByTag("CommentInputSheet") == null;
        assertTrue(Graph.await(() -> {
            if (viewer.getChildFragmentManager().findFragmentByTag("CommentInputSheet") == null) {
                viewer.getBinding().fabView.getBinding().fabContainerComment.performClick();
                return false;
            }
            return ((CommentInputSheet) viewer.getChildFragmentManager().findFragmentByTag("CommentInputSheet")).binding != null;
        }));
        CommentInputSheet sheet = (CommentInputSheet) viewer.getChildFragmentManager().findFragmentByTag("CommentInputSheet");
        if (opening) { // a bottom sheet over the viewer (no white window behind it), its field holding the page's mark
            assertEquals(PixelFormat.TRANSPARENT, sheet.requireDialog().getWindow().getDecorView().getBackground().getOpacity());
            assertEquals("#1p ", sheet.binding.views.editText.getText().toString());
        }
        sheet.binding.views.editText.setText(text);
        sheet.binding.views.sendButton.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return sheet;
    }

    @Test
    public void signedOutBlankAndPosted() throws Exception {
        TestKeyStore.install();
        Graph.started();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodeActivity.class)
                    .putExtra("alias", "moonlit_bakery").putExtra("episode", "1");
            ActivityController<ComicEpisodeActivity> controller = Robolectric.buildActivity(ComicEpisodeActivity.class, intent).setup();
            EpisodeViewerFragment viewer = (EpisodeViewerFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.root);
            assertTrue(server.log.toString(), Graph.await(() -> viewer.getChildFragmentManager().findFragmentById(R.id.contentsLayout) instanceof EpisodeAutoScrollFragment));

            CommentViewModel viewModel = send(viewer, "Lovely bread").getCommentViewModel();
            assertTrue(Graph.await(() -> {
                for (Intent started; (started = Shadows.shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
                    if (started.getComponent() != null && started.getComponent().getClassName().endsWith("SignInActivity")) {
                        return true;
                    }
                }
                return false;
            }));

            List<Object> events = new CopyOnWriteArrayList<>();
            Job job = FlowKt.launchIn(FlowKt.onEach(viewModel.getState(), (event, c) -> {
                events.add(event);
                return Unit.INSTANCE;
            }), ViewModelKt.getViewModelScope(viewModel));
            Store.Account account = server.store.signUp("poster@example.com", "secret12");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            send(viewer, "   ");
            assertTrue(Graph.await(() -> events.stream().anyMatch(e -> e instanceof HandlePostingError
                    && ((HandlePostingError) e).getCause() == EmptyContent.INSTANCE)));
            send(viewer, "Lovely bread");
            assertTrue(Graph.await(() -> events.contains(CommentPostState.Success.INSTANCE)));
            job.cancel(null);

            CommentRemoteApi api = (CommentRemoteApi) Graph.app().provider121.get();
            PagingSource.LoadResult.Page<?, ?> page = await(c -> new CommentPagingSource("Episode", "POPULAR", "", "moonlit_bakery", "1", api, 1L)
                    .load(new PagingSource.LoadParams.Refresh<>(null, 20, false), c));
            assertTrue(page.getData().stream().anyMatch(r -> "Lovely bread".equals(((CommentResponse) r).getRawText())));
        }
    }
}
