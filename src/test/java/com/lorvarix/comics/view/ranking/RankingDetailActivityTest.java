package com.lorvarix.comics.view.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import app.artist3.IntentUtilsKt;
import app.genres.GenreRankingViewModel;
import app.ui.ranking.GenresFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
            ActivityController<RankingDetailActivity> controller = Robolectric.buildActivity(RankingDetailActivity.class, intent).setup();
            try {
                RankingDetailActivity activity = controller.get();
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
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Another genre's list ranks its comics from 1, though comics it shares with the last list moved. */
    @Test
    public void anotherGenreRanksFromOne() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<RankingDetailActivity> controller = Robolectric.buildActivity(RankingDetailActivity.class).setup();
            try {
                RankingDetailActivity activity = controller.get();
                GenresFragment[] genres = new GenresFragment[1];
                assertTrue(Graph.await(() -> (genres[0] = (GenresFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag(GenresFragment.class.getName())) != null && ranks(genres[0].binding.listView, 7).startsWith("12")));
                new ViewModelProvider(activity).get(GenreRankingViewModel.class).selectGenre("drama", false);
                // Drama: Moonlit Bakery, Garden of Echoes (4th of all) and Quiet Harbor (7th of all).
                assertTrue(Graph.await(() -> ranks(genres[0].binding.listView, 3).startsWith("12")));
                assertTrue("123".startsWith(ranks(genres[0].binding.listView, 3)));
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The rank labels of the list's laid-out rows in order (the row's rank text, id 2131365033), once it holds count rows. */
    private static String ranks(RecyclerView list, int count) {
        StringBuilder ranks = new StringBuilder();
        for (int i = 0; list.getAdapter().getItemCount() == count && i < count; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView rank = row == null ? null : row.itemView.findViewById(2131365033);
            ranks.append(rank == null ? "" : rank.getText());
        }
        return ranks.toString();
    }
}
