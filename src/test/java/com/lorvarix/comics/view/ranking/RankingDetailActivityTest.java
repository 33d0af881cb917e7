package com.lorvarix.comics.view.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.artist3.IntentUtilsKt;
import app.ui.ranking.GenresFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ranking.RankingQueryKey;

/**
 * The ranking detail screen, opened with a genre as the ranking tab opens it, selects that genre on
 * its load event and puts the genre ranking list into its frame, which loads the genre bar and
 * ranks that genre's comics from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingDetailActivityTest {
    @Test
    public void openerGenreIsSelectedAndListAdded() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingDetailActivity.class);
            IntentUtilsKt.putQueryString(intent, RankingQueryKey.Genre, " romance ");
            RankingDetailActivity activity = Robolectric.buildActivity(RankingDetailActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("romance", activity.getViewModel().getState().getValue().getSelection().getGenreId());
            Fragment list = activity.getSupportFragmentManager().findFragmentByTag(GenresFragment.class.getName());
            assertNotNull(list);
            assertNotNull(list.getView());
            assertFalse(activity.isFinishing());
            // Romance: two comics ranked, and the genre bar holds "All" and the six genres but the adult one's.
            GenresFragment genres = (GenresFragment) list;
            assertTrue(Graph.await(() -> genres.binding.listView.getAdapter().getItemCount() == 2
                    && java.util.List.copyOf(server.log).stream().anyMatch(l -> l.contains("rankType=realtime") && l.contains("genres=romance"))));
            assertTrue(genres.binding.genreFilter.getAdapter().getItemCount() > 2);
        }
    }
}
