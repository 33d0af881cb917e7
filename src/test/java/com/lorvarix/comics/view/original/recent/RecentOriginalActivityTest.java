package com.lorvarix.comics.view.original.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import com.lorvarix.server.ApiServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Recent originals (RecentOriginalActivity), opened from the "more" of the home's "Updated this week": it lists the
 * server's ongoing comics, and a tapped one opens its episode list.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentOriginalActivityTest {
    @Test
    public void updatedThisWeekMoreListsTheRecentOriginals() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Graph.started();
            ActivityController<? extends Activity> main = Robolectric.buildActivity(
                    Class.forName("com.lorvarix.ui.main.MainActivity").asSubclass(Activity.class)).setup();
            ActivityController<RecentOriginalActivity> recent = null;
            try {
                assertTrue(Graph.await(() -> main.get().findViewById(R.id.home_comic_scheduled_latest_more) != null
                        && main.get().findViewById(R.id.home_comic_scheduled_latest_more).isShown()));
                main.get().findViewById(R.id.home_comic_scheduled_latest_more).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertTrue(Graph.await(() -> shadowOf(main.get()).peekNextStartedActivity() != null));
                Intent intent = shadowOf(main.get()).getNextStartedActivity();
                assertEquals(RecentOriginalActivity.class.getName(), intent.getComponent().getClassName());
                recent = Robolectric.buildActivity(RecentOriginalActivity.class, intent).setup();
                ActivityController<RecentOriginalActivity> shown = recent;
                View[] garden = new View[1];
                assertTrue(Graph.await(() -> (garden[0] = find(shown.get().getWindow().getDecorView(), "Garden of Echoes")) != null
                        && find(shown.get().getWindow().getDecorView(), "Moonlit Bakery") != null));
                assertTrue(List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/content-list/dynamic?name=comic_scheduled_latest")));
                ((View) garden[0].getParent()).findViewById(R.id.recent_original_comic_item_action).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
                assertTrue(Graph.await(() -> shadowOf(shown.get()).peekNextStartedActivity() != null));
                Intent opened = shadowOf(shown.get()).getNextStartedActivity();
                assertEquals(ComicEpisodesActivity.class.getName(), opened.getComponent().getClassName());
            } finally {
                if (recent != null) {
                    recent.pause().stop().destroy();
                }
                main.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The first shown text view under view that reads text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
