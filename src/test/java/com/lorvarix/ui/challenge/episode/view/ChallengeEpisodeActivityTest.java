package com.lorvarix.ui.challenge.episode.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.plus.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.ui.challenge.general.view.ChallengeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * A comic tapped in the challenge list opens its episodes, first to latest, and the latest-first
 * sort turns them round; a comic that does not exist ends in the not-found message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeEpisodeActivityTest {

    @Test
    public void opensTheTappedComicsEpisodesAndSortsThem() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ChallengeActivity comics = Robolectric.buildActivity(ChallengeActivity.class).setup().get();
            RecyclerView contents = comics.findViewById(R.id.challenge_list);
            assertTrue(server.log.toString(), Graph.await(() -> contents.getAdapter().getItemCount() == 3));
            contents.measure(0, 0);
            contents.layout(0, 0, 1080, 1920);
            contents.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent opened = Shadows.shadowOf(comics).getNextStartedActivity();
            assertEquals(ChallengeEpisodeActivity.class.getName(), opened.getComponent().getClassName());

            ChallengeEpisodeActivity activity = Robolectric.buildActivity(ChallengeEpisodeActivity.class, opened).setup().get();
            RecyclerView list = activity.findViewById(R.id.challenge_episode_list);
            assertTrue(server.log.toString(), Graph.await(() -> list.getAdapter().getItemCount() == 5));
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            assertEquals("Episode 1", episodeTitle(list));
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.challenge_episode_sort_recent).performClick();
            assertTrue(server.log.toString(), Graph.await(() -> {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 4000);
                return "Episode 3".equals(episodeTitle(list));
            }));

            Robolectric.buildActivity(ChallengeEpisodeActivity.class,
                    ChallengeEpisodeActivity.Companion.createIntent(activity, 9999L, null)).setup();
            assertTrue(server.log.toString(), Graph.await(() -> ShadowDialog.getLatestDialog() != null));
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(activity.getString(R.string.challenge_not_found), message.getText().toString());
        }
    }

    private static String episodeTitle(RecyclerView list) {
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(2);
        return first == null ? null : ((TextView) first.itemView.findViewById(R.id.challenge_episode_item_title)).getText().toString();
    }
}
