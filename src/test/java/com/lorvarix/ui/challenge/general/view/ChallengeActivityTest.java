package com.lorvarix.ui.challenge.general.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.plus.R;
import com.lorvarix.server.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The general challenge list shows the general-rank comics only; its genre strip refuses to turn
 * off the last genre chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeActivityTest {

    @Test
    public void listsTheGeneralComicsAndKeepsOneGenre() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<ChallengeActivity> controller = Robolectric.buildActivity(ChallengeActivity.class).setup();
            try {
                ChallengeActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.challenge_list);
                assertTrue(server.log.toString(), Graph.await(() -> list.getAdapter().getItemCount() == 3));

                activity.getFilter().getGenres();
                RecyclerView genres = activity.findViewById(R.id.challenge_genres);
                ChallengeGenreAdapter strip = (ChallengeGenreAdapter) genres.getAdapter();
                strip.setGenres(java.util.List.of(new com.lorvarix.api.common.model.challenge.ChallengeGenre("comedy", "Comedy", 1, true)));
                genres.measure(0, 0);
                genres.layout(0, 0, 1080, 200);
                genres.findViewHolderForAdapterPosition(0).itemView.performClick();
                assertEquals(activity.getString(R.string.challenge_genre_empty), ShadowToast.getTextOfLatestToast());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
