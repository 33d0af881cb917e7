package com.lorvarix.comics.view.book.recent;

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
import com.lorvarix.server.ApiServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Recent books (RecentBooksActivity), opened from the home's new-comics "more": it opens and shows the newest comics from the server. */
@RunWith(RobolectricTestRunner.class)
public class RecentBooksActivityTest {
    @Test
    public void homesNewComicsMoreShowsTheRecentBooks() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Graph.started();
            ActivityController<? extends Activity> main = Robolectric.buildActivity(
                    Class.forName("com.lorvarix.ui.main.MainActivity").asSubclass(Activity.class)).setup();
            ActivityController<RecentBooksActivity> recent = null;
            try {
                assertTrue(Graph.await(() -> main.get().findViewById(R.id.home_comic_new_more) != null
                        && main.get().findViewById(R.id.home_comic_new_more).isShown()));
                main.get().findViewById(R.id.home_comic_new_more).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertTrue(Graph.await(() -> shadowOf(main.get()).peekNextStartedActivity() != null));
                Intent intent = shadowOf(main.get()).getNextStartedActivity();
                assertEquals(RecentBooksActivity.class.getName(), intent.getComponent().getClassName());
                recent = Robolectric.buildActivity(RecentBooksActivity.class, intent).setup();
                ActivityController<RecentBooksActivity> shown = recent;
                assertTrue(Graph.await(() -> shows(shown.get().getWindow().getDecorView(), "Quiet Harbor")
                        && shows(shown.get().getWindow().getDecorView(), "Pixel Knights")));
                assertTrue(List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/content-list/dynamic?name=comic_new")));
            } finally {
                if (recent != null) {
                    recent.pause().stop().destroy();
                }
                main.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Whether a shown text view under view reads text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
