package com.lorvarix.feature.comment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * The comment list screen as the viewer opens it (the extras ViewerEventHandlerCoroutine puts): its composed
 * screen builds its view model through Hilt's factory and pages the episode's comments from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    @Test
    public void opensAndPagesTheEpisodesComments() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "secret12");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class)
                    .putExtra("extra_comment_list_type", "Episode").putExtra("extra_content_id", "1001")
                    .putExtra("extra_content_alias", "moonlit_bakery").putExtra("extra_episode_alias", "1")
                    .putExtra("extra_user_id", account.id);
            ActivityController<CommentListActivity> controller = Robolectric.buildActivity(CommentListActivity.class, intent).setup();
            try {
                CommentListActivity activity = controller.get();
                assertTrue(Graph.await(() -> List.copyOf(server.log).stream()
                        .anyMatch(line -> line.startsWith("GET /v2/comments?type=Episode") && line.contains("contentAlias=moonlit_bakery") && line.endsWith(" 200"))));
                assertFalse(activity.isFinishing());
            } finally { // closed even when a check fails: a composed screen left alive animates on in later tests
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
