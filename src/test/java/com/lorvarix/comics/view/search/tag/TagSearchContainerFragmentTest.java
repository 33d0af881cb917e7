package com.lorvarix.comics.view.search.tag;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.browse.ui.TagSearchFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.search.SearchActivity;
import com.lorvarix.server.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The tag search opens from the app's own tags link (as the home's recommended tags send it) in the search
 * screen's graph: the link's tags' comics are asked for in total match (one comic has both),
 * and the total-match switch asks again in any-match (two comics have one of them).
 */
@RunWith(RobolectricTestRunner.class)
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
                page.getBinding().selectionContainer.onlyTotalMatchSwitchAction.performClick();
                assertTrue(Graph.await(() -> logged(server, "filter=multiple_match")));
                assertTrue(Graph.await(() -> page.getViewModel().getState().getValue().getHeader().getTotalCount() == 2));
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

    private static boolean logged(ApiServer server, String filter) {
        return List.copyOf(server.log).stream().anyMatch(line -> line.startsWith("GET /v2/advanced-search/multitags?")
                && line.contains("int_id=1&int_id=2") && line.contains("tab=general") && line.contains(filter));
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
