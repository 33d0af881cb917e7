package comment.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.comment.input.OnSendClicked;
import app.lorvarix.common.ServerProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The comment input's send: the view model, from the graph, posts the typed comment of the episode
 * to the comment API, its page tokens turned into page links.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentViewModelTest {

    @Test
    public void sendPostsTheCommentOfTheEpisode() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "")) {
            server.body = "{\"code\":0,\"description\":\"ok\",\"data\":{\"commentId\":\"c9\"}}";
            CommentViewModel viewModel = Graph.viewModel(CommentViewModel.class);
            viewModel.handleAction(new OnSendClicked("See #2p", 1, 0.5f, true, "11", "22", "moon", "ep-3",
                    "uuid", "topic", "en", "en_US", "US", "key", "1.0"));

            String post = "POST /v2/comments ";
            assertTrue(Graph.await(() -> java.util.List.copyOf(server.log).stream().anyMatch(r -> r.startsWith(post))));
            String sent = java.util.List.copyOf(server.log).stream().filter(r -> r.startsWith(post)).findFirst().get();
            JsonObject body = JsonParser.parseString(sent.substring(post.length())).getAsJsonObject();
            assertEquals("moon", body.get("contentAlias").getAsString());
            assertEquals("ep-3", body.get("episodeName").getAsString());
            assertEquals("See [#2p](comic/moon/ep-3?index=1&position=0.5)", body.get("rawText").getAsString());
            assertTrue(body.get("spoiler").getAsBoolean());
            assertEquals("COMMENT", body.get("commentType").getAsString());
        }
    }
}
