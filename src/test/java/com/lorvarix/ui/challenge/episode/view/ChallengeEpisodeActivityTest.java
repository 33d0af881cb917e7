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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A comic tapped in the challenge list opens its episodes, first to latest, and the latest-first
 * sort turns them round; a comic that does not exist ends in the not-found message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeEpisodeActivityTest {

    @Test
    public void opensTheTappedComicsEpisodesAndSortsThem() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<ChallengeActivity> comicsController = Robolectric.buildActivity(ChallengeActivity.class).setup();
            try {
                ChallengeActivity comics = comicsController.get();
                RecyclerView contents = comics.findViewById(R.id.challenge_list);
                assertTrue(server.log.toString(), Graph.await(() -> contents.getAdapter().getItemCount() == 3));
                contents.measure(0, 0);
                contents.layout(0, 0, 1080, 1920);
                contents.findViewHolderForAdapterPosition(0).itemView.performClick();
                Intent opened = Shadows.shadowOf(comics).getNextStartedActivity();
                assertEquals(ChallengeEpisodeActivity.class.getName(), opened.getComponent().getClassName());

                ActivityController<ChallengeEpisodeActivity> controller = Robolectric.buildActivity(ChallengeEpisodeActivity.class, opened).setup();
                try {
                    ChallengeEpisodeActivity activity = controller.get();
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

                    ActivityController<ChallengeEpisodeActivity> missing = Robolectric.buildActivity(ChallengeEpisodeActivity.class,
                            ChallengeEpisodeActivity.Companion.createIntent(activity, 9999L, null)).setup();
                    try {
                        assertTrue(server.log.toString(), Graph.await(() -> ShadowDialog.getLatestDialog() != null));
                        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
                        assertEquals(activity.getString(R.string.challenge_not_found), message.getText().toString());
                    } finally {
                        missing.pause().stop().destroy();
                    }
                } finally {
                    controller.pause().stop().destroy();
                }
            } finally {
                comicsController.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static String episodeTitle(RecyclerView list) {
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(2);
        return first == null ? null : ((TextView) first.itemView.findViewById(R.id.challenge_episode_item_title)).getText().toString();
    }
}
