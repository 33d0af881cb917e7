package com.lorvarix.comics.view.search.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.TripleImageBinding;
import app.browse.ui.SearchFragment2;
import app.browse.ui.TagSearchFragment;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.search.SearchActivity;
import com.lorvarix.server.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * The tag search opens from the app's own tags link (as the home's recommended tags send it) in the search
 * screen's graph: the link's tags' comics are asked for in total match (one comic has both; its row reads its genre's name),
 * and the total-match switch asks again in any-match (two comics have one of them). The tabs read General and BL;
 * the order button's sheet names its orders, and its New row asks again newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // the phone the tag groups are laid out for
public class TagSearchContainerFragmentTest {
    @Test
    public void tagsLinkSearchesItsTagsAndTheSwitchChangesTheMatch() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Graph.started();
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lorvarix://tags?int_id=1&int_id=2&tab=general"));
            ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, link).setup();
            try {
                assertTrue(Graph.await(() -> logged(server, "filter=exact_match")));
                TagSearchFragment page = page(controller.get());
                assertTrue(Graph.await(() -> page.getViewModel().getState().getValue().getHeader().getTotalCount() == 1));
                assertTrue(Graph.await(() -> genreShown(page.getView(), "Romance"))); // the row's genre by its name, not its id
                View action = page.getBinding().selectionContainer.onlyTotalMatchSwitchAction; // the switch's tap layer lies over it
                assertTrue(action.getWidth() > 0 && action.getWidth() == page.getBinding().selectionContainer.onlyTotalMatchSwitch.getWidth());
                action.performClick();
                assertTrue(Graph.await(() -> logged(server, "filter=multiple_match")));
                assertTrue(Graph.await(() -> page.getViewModel().getState().getValue().getHeader().getTotalCount() == 2));
                assertTrue(Graph.await(() -> fullyShown(page.getBinding().sectionList, "Game"))); // the last group's last chip

                TabLayout tabs = ((TagSearchContainerFragment) page.getParentFragment()).getBinding().tabs;
                assertEquals("General", String.valueOf(tabs.getTabAt(0).getText()));
                assertEquals("BL", String.valueOf(tabs.getTabAt(1).getText()));

                page.getBinding().selectionContainer.sortButton.performClick(); // the order sheet: Relevance, Popular, New
                assertTrue(Graph.await(() -> page.getChildFragmentManager().findFragmentByTag("SearchFragment2") instanceof SearchFragment2
                        && ((SearchFragment2) page.getChildFragmentManager().findFragmentByTag("SearchFragment2")).getBinding() != null));
                TripleImageBinding sheet = ((SearchFragment2) page.getChildFragmentManager().findFragmentByTag("SearchFragment2")).getBinding();
                assertEquals("Popular", String.valueOf(((TextView) ((ViewGroup) sheet.layout2).getChildAt(0)).getText()));
                assertEquals("New", String.valueOf(((TextView) ((ViewGroup) sheet.layout3).getChildAt(0)).getText()));
                assertTrue(Graph.await(sheet.layout3::hasOnClickListeners));
                sheet.layout3.performClick();
                assertTrue(Graph.await(() -> logged(server, "order=new")));
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

    private static boolean logged(ApiServer server, String filter) {
        return List.copyOf(server.log).stream().anyMatch(line -> line.startsWith("GET /v2/advanced-search/multitags?")
                && line.contains("int_id=1&int_id=2") && line.contains("tab=general") && line.contains(filter));
    }

    /** Whether a comic row under view reads text as its genre. */
    private static boolean genreShown(View view, String text) {
        if (view instanceof TextView && view.getId() == R.id.texts && text.equals(String.valueOf(((TextView) view).getText()))) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (genreShown(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a text view under view shows text whole (not clipped nor scrolled out). */
    private static boolean fullyShown(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            Rect shown = new Rect();
            return view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (fullyShown(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static TagSearchFragment page(SearchActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.search_navigation);
        Fragment container = host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment fragment : container.getChildFragmentManager().getFragments()) {
            if (fragment instanceof TagSearchFragment && "general".equals(fragment.requireArguments().getString("tab"))) {
                return (TagSearchFragment) fragment;
            }
        }
        throw new AssertionError("no general page");
    }
}
