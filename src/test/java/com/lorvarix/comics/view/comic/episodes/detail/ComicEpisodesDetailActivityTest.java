package com.lorvarix.comics.view.comic.episodes.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.ReaderBindingBase;
import app.comics.episodes.ComicEpisodesFragment;
import app.lorvarix.common.ServerProvider;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.LocalServer;
import com.lorvarix.comics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The comic detail page, opened with a comic's alias, shows the comic's synopsis and then its recommended comics; the up arrow leaves it. */
@RunWith(RobolectricTestRunner.class)
public class ComicEpisodesDetailActivityTest {
    @Test
    public void comicAndRecommendedComicsShow() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "")) {
            server.body = "{}";
            server.bodies.put("/v2/contents/sea/", "{\"code\":0,\"description\":\"\",\"data\":{\"content\":{\"id\":7,\"alias\":\"sea\","
                    + "\"display\":{\"title\":\"Sea\",\"synopsis\":\"A long swim.\"},\"artists\":[{\"id\":\"1\",\"name\":\"Ann\",\"role\":\"writer\"}],"
                    + "\"genres\":[\"drama\"],\"updatedAt\":1}}}");
            server.bodies.put("/v2/recommendations/7/", "{\"relations\":[{\"id\":8,\"alias\":\"lake\",\"title\":\"Lake\","
                    + "\"authors\":[{\"id\":\"2\",\"name\":\"Bo\",\"role\":\"writer\"}],\"categories\":[{\"id\":\"1\",\"name\":\"drama\"}],\"updatedAt\":1}]}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodesDetailActivity.class).putExtra("alias", "sea");
            ActivityController<ComicEpisodesDetailActivity> controller = Robolectric.buildActivity(ComicEpisodesDetailActivity.class, intent).setup();
            try {
                ComicEpisodesDetailActivity activity = controller.get();
                ComicEpisodesFragment fragment = (ComicEpisodesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
                assertNotNull(fragment);
                ReaderBindingBase binding = fragment.getBinding();
                Graph.await(() -> binding.recyclerView.getAdapter() != null);
                assertEquals("A long swim.", binding.synopsisText.getText().toString());
                assertTrue(server.log.toString(), java.util.List.copyOf(server.log).stream().anyMatch(r -> r.startsWith("GET /v2/recommendations/7/relations")));
                assertEquals(1, binding.recyclerView.getAdapter().getItemCount());

                shadowOf(activity).clickMenuItem(android.R.id.home);
                assertTrue(activity.isFinishing());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
