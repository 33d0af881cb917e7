package com.lorvarix.comics.view.artist;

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
import org.robolectric.shadows.ShadowLooper;

/** The artists screen, as the home's publisher banner opens it: its publishers page lists the catalog's publishers, its labels page the labels. */
@RunWith(RobolectricTestRunner.class)
public class ArtistsActivityTest {
    @Test
    public void publishersAndLabelsPagesShowTheirArtists() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<ArtistsActivity> controller = Robolectric.buildActivity(ArtistsActivity.class).setup();
            try {
                ArtistsActivity activity = controller.get();
                View root = activity.getWindow().getDecorView();
                assertTrue(Graph.await(() -> shows(root, "Harbor Press") && shows(root, "Tidewater Books")));
                assertTrue(List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/advanced-search/ownership/publisher?")));
                // The Labels tab shows its labels' rows (its list was hidden with the refresh layout).
                assertTrue(Graph.tap(root, "Labels", true));
                assertTrue(Graph.await(() -> shows(root, "Blue Ink") && shows(root, "Night Owl")));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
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
