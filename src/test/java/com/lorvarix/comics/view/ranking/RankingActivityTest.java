package com.lorvarix.comics.view.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.lorvarix.common.ServerProvider;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.LocalServer;
import com.lorvarix.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ranking.ComicDialogFragment;
import ranking.SearchFragment2;

/**
 * The ranking screen puts its list in its container, and the years sheet opens over the list and
 * closes; its tabs, years and genre chips load in turn and page each choice's ranking from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    @Test
    public void rankingListAndYearsSheetOpen() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "")) {
            server.body = "{}";
            ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class).setup();
            try {
                RankingActivity activity = controller.get();
                shadowOf(Looper.getMainLooper()).idle();
                Fragment list = activity.getSupportFragmentManager().findFragmentByTag("SearchFragment2");
                assertNotNull(list);

                ComicDialogFragment sheet = new ComicDialogFragment();
                sheet.show(list.getChildFragmentManager(), ComicDialogFragment.class.getSimpleName());
                shadowOf(Looper.getMainLooper()).idle();
                sheet.dismiss();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(activity.isFinishing());
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void tabsYearsAndGenresPageTheRanking() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class).setup();
            try {
                RankingActivity activity = controller.get();
                SearchFragment2 list = (SearchFragment2) activity.getSupportFragmentManager().findFragmentByTag("SearchFragment2");
                // Realtime (the first tab) of the first genre chip (Romance: two comics).
                assertTrue(Graph.await(() -> comics(list) == 2));
                // The screen is named; each card shows its comic's genre by name and its free episodes' count.
                assertTrue(Graph.await(() -> Graph.titles(list.getBinding().recentSearchRecyclerview, java.util.List.of("Romance", "Free episodes: 2")).containsAll(java.util.List.of("Romance", "Free episodes: 2"))));
                assertEquals("Ranking", String.valueOf(list.getBinding().toolbar.defaultToolbar.getTitle()));
                assertEquals(4, list.getBinding().viewGenres.getTabCount());
                // Each tab's word stays on one line ("Real-time" is not broken).
                android.view.ViewGroup realtime = list.getBinding().viewGenres.getTabAt(0).view;
                assertTrue(Graph.await(() -> lines(realtime) == 1));

                // The annual tab loads its years and ranks the first year's comics.
                list.getBinding().viewGenres.getTabAt(3).select();
                assertTrue(Graph.await(() -> "2026".contentEquals(list.getBinding().viewFilter.getText())
                        && java.util.List.copyOf(server.log).stream().anyMatch(l -> l.contains("rankType=annual") && l.contains("rankYear=2026"))));

                // Another genre chip ranks that genre's comics of the year (Drama: three, the adult one left out).
                app.chips.ChipAdapter chips = (app.chips.ChipAdapter) list.getBinding().relatedSearchRecyclerview.getAdapter();
                assertEquals(6, chips.getCurrentList().size());
                list.onChipSelected(chips.getCurrentList().get(1), 1);
                assertTrue(Graph.await(() -> comics(list) == 3
                        && java.util.List.copyOf(server.log).stream().anyMatch(l -> l.contains("genres=drama") && l.contains("rankYear=2026"))));
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The line count of the tab's laid-out word (0 before it is laid out). */
    private static int lines(android.view.ViewGroup tab) {
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof android.widget.TextView && ((android.widget.TextView) tab.getChildAt(i)).getLayout() != null) {
                return ((android.widget.TextView) tab.getChildAt(i)).getLineCount();
            }
        }
        return 0;
    }

    private static int comics(SearchFragment2 list) {
        RecyclerView.Adapter<?> adapter = list.getBinding() == null ? null : list.getBinding().recentSearchRecyclerview.getAdapter();
        return adapter instanceof ConcatAdapter ? ((ConcatAdapter) adapter).getAdapters().get(0).getItemCount() : -1;
    }
}
