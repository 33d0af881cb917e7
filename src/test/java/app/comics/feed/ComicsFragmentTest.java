package app.comics.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import ui.list.PagedViewAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.comics.filter.FilterAdapter;
import app.original.OriginalUIModel;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The originals tab, opened from the main screen's bottom navigation, shows the comics of its
 * weekday filter from the server, and another weekday's comics when that filter is chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ComicsFragmentTest {
    @Test
    public void weekdayFiltersShowTheirComics() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("com.lorvarix.ui.main.MainActivity").asSubclass(Activity.class)).setup();
            try {
                FragmentActivity main = (FragmentActivity) controller.get();
                ((BottomNavigationView) main.findViewById(R.id.drawer)).setSelectedItemId(R.id.menu_series);
                assertTrue(Graph.await(() -> originals(main) != null && originals(main).getFilterAdapter() != null
                        && !originals(main).getFilterAdapter().getItems().isEmpty()));
                ComicsFragment tab = originals(main);

                FilterAdapter filters = tab.getFilterAdapter();
                filters.setSelectedItem(filters.getItems().stream().filter(f -> "Tue".equals(f.getTitle())).findFirst().get());
                assertTrue(Graph.await(() -> titles(tab).equals(List.of("Iron Courier"))));
                assertEquals(View.VISIBLE, tab.getBinding().recyclerView.getVisibility());
                assertEquals(View.VISIBLE, tab.getBinding().refreshLayout.getVisibility());
                assertEquals(View.GONE, tab.getBinding().errorView.getVisibility());

                filters.setSelectedItem(filters.getItems().stream().filter(f -> "Fri".equals(f.getTitle())).findFirst().get());
                assertTrue(Graph.await(() -> titles(tab).equals(List.of("Iron Courier", "Quiet Harbor"))
                        || titles(tab).equals(List.of("Quiet Harbor", "Iron Courier"))));
                assertEquals(View.VISIBLE, tab.getBinding().recyclerView.getVisibility());
                // The day's comics are the grid's cards, a row each, not a page of the list's height each.
                RecyclerView grid = tab.getBinding().recyclerView;
                assertTrue(Graph.await(() -> grid.getChildCount() >= 2 && grid.getChildAt(0).getHeight() > 0
                        && grid.getChildAt(0).getHeight() < grid.getHeight()));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static ComicsFragment originals(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ComicsFragment && fragment.getView() != null) {
                return (ComicsFragment) fragment;
            }
        }
        return null;
    }

    private static List<String> titles(ComicsFragment tab) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = tab.getViewBinding() == null ? null : tab.getBinding().recyclerView.getAdapter();
        if (adapter instanceof PagedViewAdapter && ((PagedViewAdapter<?>) adapter).getCurrentList() != null) {
            for (Object item : ((PagedViewAdapter<?>) adapter).getCurrentList()) {
                titles.add(((OriginalUIModel) item).getTitle());
            }
        }
        return titles;
    }
}
