package com.lorvarix.ui.challenge.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.plus.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.ui.challenge.episode.view.ChallengeEpisodeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * An episode tapped in a challenge comic's episode list opens the viewer with its pages from the
 * server; Next opens the following episode in its place, and an episode that does not exist ends
 * in the error message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeViewerActivityTest {

    @Test
    public void opensTheTappedEpisodesPagesAndTheNextOne() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ChallengeEpisodeActivity episodes = Robolectric.buildActivity(ChallengeEpisodeActivity.class,
                    ChallengeEpisodeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 5101L, null)).setup().get();
            RecyclerView list = episodes.findViewById(R.id.challenge_episode_list);
            assertTrue(server.log.toString(), Graph.await(() -> list.getAdapter().getItemCount() == 5));
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            Intent opened = Shadows.shadowOf(episodes).getNextStartedActivity();

            ChallengeViewerActivity viewer = Robolectric.buildActivity(ChallengeViewerActivity.class, opened).setup().get();
            RecyclerView pages = viewer.findViewById(R.id.challenge_viewer);
            assertTrue(server.log.toString(), Graph.await(() -> pages.getAdapter().getItemCount() == 3));
            assertEquals("Episode 1", ((Toolbar) viewer.findViewById(R.id.challenge_viewer_toolbar)).getTitle().toString());
            assertFalse(viewer.findViewById(R.id.challenge_viewer_previous).isEnabled());
            assertTrue(viewer.findViewById(R.id.challenge_viewer_next).isEnabled());

            viewer.findViewById(R.id.challenge_viewer_next).performClick();
            assertTrue(Graph.await(() -> Shadows.shadowOf(viewer).peekNextStartedActivity() != null));
            Intent next = Shadows.shadowOf(viewer).getNextStartedActivity();
            assertEquals(51012L, next.getLongExtra("challenge_episode_id", -1L));
            ChallengeViewerActivity second = Robolectric.buildActivity(ChallengeViewerActivity.class, next).setup().get();
            RecyclerView secondPages = second.findViewById(R.id.challenge_viewer);
            assertTrue(server.log.toString(), Graph.await(() -> secondPages.getAdapter().getItemCount() == 2));
            assertTrue(second.findViewById(R.id.challenge_viewer_previous).isEnabled());

            ChallengeViewerActivity missing = Robolectric.buildActivity(ChallengeViewerActivity.class,
                    ChallengeViewerActivity.IntentFactory.createIntent(viewer, 5101L, 9999L, false)).setup().get();
            assertTrue(server.log.toString(), Graph.await(() -> ShadowDialog.getLatestDialog() != null));
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(missing.getString(R.string.process_error), message.getText().toString());
        }
    }
}
