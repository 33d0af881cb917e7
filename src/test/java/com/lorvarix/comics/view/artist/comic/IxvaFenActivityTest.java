package com.lorvarix.comics.view.artist.comic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.deeplink.DeeplinkIntents;

import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** One artist's screen, opened as the artists pages open it: the artist's comics from the server, one row each, whose First episode opens the comic's first episode; an unknown artist's error view, whose Retry asks the server again. */
@RunWith(RobolectricTestRunner.class)
public class IxvaFenActivityTest {
    @Test
    public void artistsComicsShow() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<IxvaFenActivity> controller = Robolectric.buildActivity(IxvaFenActivity.class,
                    DeeplinkIntents.artistIntent(RuntimeEnvironment.getApplication(), "harbor_press")).setup();
            try {
                View root = controller.get().getWindow().getDecorView();
                assertTrue(Graph.await(() -> shows(root, "Quiet Harbor") && shows(root, "Moonlit Bakery")));
                assertTrue(List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/contents/artists/harbor_press?")));
                // A row's "First episode" opens that comic's first episode in the viewer.
                View row = find(root, "Moonlit Bakery");
                while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                    row = (View) row.getParent();
                }
                assertTrue(shows(row, "Episodes"));
                find(row, "First episode").performClick();
                android.content.Intent[] started = new android.content.Intent[1];
                assertTrue(Graph.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
                assertTrue(started[0].getComponent().getClassName().endsWith("ComicEpisodeActivity"));
                assertTrue(started[0].toUri(0).contains("moonlit_bakery"));
            } finally {
                controller.pause().stop().destroy();
            }
            // An artist the server doesn't know (404): the error view tells so and offers a retry.
            ActivityController<IxvaFenActivity> unknown = Robolectric.buildActivity(IxvaFenActivity.class,
                    DeeplinkIntents.artistIntent(RuntimeEnvironment.getApplication(), "nobody")).setup();
            try {
                View page = unknown.get().getWindow().getDecorView();
                assertTrue(Graph.await(() -> shows(page, "The comics could not be loaded") && shows(page, "Retry")));
                // Retry asks the server for the artist's comics again, and the error view comes back.
                long asked = asked(server, "GET /v2/contents/artists/nobody?");
                find(page, "Retry").performClick();
                assertTrue(Graph.await(() -> asked(server, "GET /v2/contents/artists/nobody?") > asked && shows(page, "Retry")));
            } finally {
                unknown.pause().stop().destroy();
            }
        }
    }

    private static long asked(ApiServer server, String request) {
        return List.copyOf(server.log).stream().filter(l -> l.startsWith(request)).count();
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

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
