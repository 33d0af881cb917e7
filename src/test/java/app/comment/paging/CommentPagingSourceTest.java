package app.comment.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lorvarix.library.data.remote.DataRemoteTest.await;

import androidx.paging.PagingSource;
import app.lorvarix.common.ServerProvider;
import com.lorvarix.library.data.comment.di.CommentNetworkModule;
import com.lorvarix.library.data.comment.di.CommentNetworkModule_ProvideCommentRemoteApiFactory;
import com.lorvarix.library.data.remote.comment.CommentRemoteApi;
import com.lorvarix.library.data.remote.di.LorvarixServerApiHostProvider;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.comment.dto.CommentResponse;
import com.lorvarix.comics.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The comment list's paging source on the comment API as its network module builds it, against a
 * local server as ServerProvider's API host: offsets as page keys, the end of the list, failures.
 * Robolectric because a failed load is logged through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentPagingSourceTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = new LocalServer(ServerProvider.PROPERTY_API_URL, "");
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void pagesAreKeyedByOffsetAndFailuresAreResults() throws Exception {
        RemoteApiFactory factory = new RemoteApiFactory(
                () -> new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()),
                new LorvarixServerApiHostProvider(ServerProvider.Release));
        CommentRemoteApi api = (CommentRemoteApi) CommentNetworkModule_ProvideCommentRemoteApiFactory
                .create(new CommentNetworkModule(), () -> factory).get();
        // As the comment screen builds it: list type, sort, user, comic, episode, time of the query.
        CommentPagingSource source = new CommentPagingSource("EPISODE", "BEST", "", "comic-1", "ep-3", api, 99L);

        // A full page at offset 4: the previous key steps back one page, the next follows the items.
        server.body = "{\"code\":0,\"description\":\"ok\",\"data\":[{\"commentId\":\"a\"},{\"commentId\":\"b\"}]}";
        PagingSource.LoadResult.Page<?, ?> page = await(c -> source.load(new PagingSource.LoadParams.Refresh<>(4, 2, false), c));
        assertEquals("GET /v2/comments?type=EPISODE&offset=4&sort=BEST&id=&contentAlias=comic-1&episodeName=ep-3&timestamp=99",
                server.request);
        assertEquals("b", ((CommentResponse) page.getData().get(1)).getCommentId());
        assertEquals(2, page.getPrevKey());
        assertEquals(6, page.getNextKey());

        // A short first page ends the list both ways.
        server.body = "{\"code\":0,\"description\":\"ok\",\"data\":[{\"commentId\":\"a\"}]}";
        PagingSource.LoadResult.Page<?, ?> last = await(c -> source.load(new PagingSource.LoadParams.Refresh<Integer>(null, 2, false), c));
        assertTrue(server.request, server.request.contains("offset=0"));
        assertNull(last.getPrevKey());
        assertNull(last.getNextKey());

        // A server failure is returned as an error result, not thrown.
        server.status = 500;
        server.body = "{}";
        Object failed = await(c -> source.load(new PagingSource.LoadParams.Refresh<>(0, 2, false), c));
        assertTrue(String.valueOf(failed), failed instanceof PagingSource.LoadResult.Error);
    }
}
