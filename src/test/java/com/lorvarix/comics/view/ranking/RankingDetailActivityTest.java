package com.lorvarix.comics.view.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.artist3.IntentUtilsKt;
import app.lorvarix.common.ServerProvider;
import app.ui.ranking.GenresFragment;
import com.lorvarix.comics.LocalServer;
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ranking.RankingQueryKey;

/**
 * The ranking detail screen, opened with a genre as the ranking tab opens it, selects that genre on
 * its load event and puts the genre ranking list into its frame.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingDetailActivityTest {
    @Test
    public void openerGenreIsSelectedAndListAdded() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "")) {
            server.body = "{}";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingDetailActivity.class);
            IntentUtilsKt.putQueryString(intent, RankingQueryKey.Genre, " romance ");
            RankingDetailActivity activity = Robolectric.buildActivity(RankingDetailActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("romance", activity.getViewModel().getState().getValue().getSelection().getGenreId());
            Fragment list = activity.getSupportFragmentManager().findFragmentByTag(GenresFragment.class.getName());
            assertNotNull(list);
            assertNotNull(list.getView());
            assertFalse(activity.isFinishing());
        }
    }
}
