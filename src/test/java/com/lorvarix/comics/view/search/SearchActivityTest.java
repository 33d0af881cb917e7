package com.lorvarix.comics.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search screen stays open with no query yet; a submitted query opens its result tabs, and the
 * comics, artists, tags and publishers tabs each ask the server once for the query's own results and draw their rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Test
    public void submittedQuerySearchesEachResultTab() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
            try {
                SearchActivity activity = controller.get();
                assertTrue(Graph.await(() -> !server.log.isEmpty()));
                assertFalse(activity.isFinishing());

                EditText input = activity.findViewById(R.id.searchInputEdit);
                input.setText("o");
                input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                assertTrue(Graph.await(() -> logged(server, "t=all&q=o")));

                TabLayout tabs = tabs(activity.getWindow().getDecorView());
                assertTrue(Graph.await(() -> { // each tab's label on one line, no word broken
                    for (int i = 0; i < tabs.getTabCount(); i++) {
                        TextView label = label(tabs.getTabAt(i).view);
                        if (label == null || label.getLineCount() != 1) {
                            return false;
                        }
                    }
                    return true;
                }));
                assertEquals(1, List.copyOf(server.log).stream().filter(line -> line.startsWith("GET /v2/advanced-search?t=all&q=o")).count());
                tabs.getTabAt(1).select();
                assertTrue(Graph.await(() -> logged(server, "t=title&q=o") && shown(activity.getWindow().getDecorView(), "Moonlit Bakery")));
                tabs.getTabAt(2).select();
                assertTrue(Graph.await(() -> logged(server, "t=artist&q=o") && shown(activity.getWindow().getDecorView(), "Leo Han")));
                tabs.getTabAt(3).select();
                assertTrue(Graph.await(() -> logged(server, "t=tag&q=o") && shown(activity.getWindow().getDecorView(), "#Slow burn")));
                tabs.getTabAt(4).select();
                assertTrue(Graph.await(() -> logged(server, "t=publisher&q=o") && shown(activity.getWindow().getDecorView(), "Harbor Press")));
                Graph.started(); // the work settles: a second ask would have come by now
                assertEquals(1, count(server, "t=tag&q=o"));
                assertEquals(1, count(server, "t=publisher&q=o"));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** A tag section's name, tapped for more, opens the tag's detail by the section's name. */
    @Test
    public void aSectionsMoreOpensItsTagDetail() throws Exception {
        android.content.Intent next = openedBySectionName("slow", "q=slow", 3, "t=tag", "#Slow burn");
        assertEquals("com.lorvarix.comics.view.tag.detail.TagDetailActivity", next.getComponent().getClassName());
        assertEquals("Slow burn", next.getStringExtra("tagLabels"));
    }

    /** A publisher section's name, tapped for more, opens the publisher's comics by its id. */
    @Test
    public void aPublisherSectionsMoreOpensItsComicsById() throws Exception {
        android.content.Intent next = openedBySectionName("harbor press", "q=harbor", 4, "t=publisher", "(2)");
        assertEquals("com.lorvarix.comics.view.artist.comic.IxvaFenActivity", next.getComponent().getClassName());
        assertEquals("harbor_press", next.getStringExtra("artistId"));
    }

    /** Searches query, selects the result tab once its request (type&query) is sent and text shows, taps the section's name: the activity it starts. */
    private static android.content.Intent openedBySectionName(String query, String queryPart, int tab, String type, String text) throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
            try {
                SearchActivity activity = controller.get();
                EditText input = activity.findViewById(R.id.searchInputEdit);
                input.setText(query);
                input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                assertTrue(Graph.await(() -> logged(server, "t=all&" + queryPart)));
                tabs(activity.getWindow().getDecorView()).getTabAt(tab).select();
                assertTrue(Graph.await(() -> logged(server, type + "&" + queryPart) && shown(activity.getWindow().getDecorView(), text)));
                activity.getWindow().getDecorView().findViewById(R.id.search_result_section_name).performClick();
                ShadowLooper.idleMainLooper();
                return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Typed with the server out of reach, the preview's failed request shows the error view, and the screen stays. */
    @Test
    public void aPreviewThatCannotReachTheServerShowsTheErrorView() throws Exception {
        ActivityController<SearchActivity> controller;
        try (ApiServer server = ApiServer.start().pointHosts()) {
            controller = Robolectric.buildActivity(SearchActivity.class).setup();
            assertTrue(Graph.await(() -> !server.log.isEmpty()));
        }
        try {
            SearchActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.searchInputEdit)).setText("o");
            assertTrue(Graph.await(() -> shownError(activity.getWindow().getDecorView())));
            assertFalse(activity.isFinishing());
        } finally {
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

    /** Whether a shown error view (an LdsError) lies under {@code view}. */
    private static boolean shownError(View view) {
        if (view instanceof com.lorvarix.core.design_system_lds.components.error.LdsError && view.isShown()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shownError(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean logged(ApiServer server, String part) {
        return count(server, part) > 0;
    }

    private static long count(ApiServer server, String part) {
        return List.copyOf(server.log).stream().filter(line -> line.startsWith("GET /v2/advanced-search?" + part)).count();
    }

    /** Whether a shown text under {@code view} reads {@code text}. */
    private static boolean shown(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && view.getHeight() > 0) {
            return ((android.widget.TextView) view).getText().toString().equals(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static TextView label(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = label(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TabLayout tabs(View view) {
        if (view instanceof TabLayout && view.isShown()) {
            return (TabLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TabLayout found = tabs(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
