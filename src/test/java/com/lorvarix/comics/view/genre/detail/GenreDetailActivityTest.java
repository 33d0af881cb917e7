package com.lorvarix.comics.view.genre.detail;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The genre detail: at its start it syncs the genres, then shows the genre strip and the comics of all genres from the server. */
@RunWith(RobolectricTestRunner.class)
public class GenreDetailActivityTest {
    @Test
    public void genresAndComicsShow() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<GenreDetailActivity> controller = Robolectric.buildActivity(GenreDetailActivity.class).setup();
            try {
                View root = controller.get().getWindow().getDecorView();
                assertTrue(Graph.await(() -> shows(root, "Fantasy") && shows(root, "Quiet Harbor")));
                assertTrue(List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/genre-list/all")));
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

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
