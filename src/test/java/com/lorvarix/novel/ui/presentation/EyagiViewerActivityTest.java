package com.lorvarix.novel.ui.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.plus.R;
import com.lorvarix.server.ApiServer;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The novel viewer loads the episode's page from the server with the user's headers; the page's
 * payload (handed to the "Native" bridge, as its script does) titles the episode and sets the
 * buttons; next opens the following episode; without an episode the viewer says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class EyagiViewerActivityTest {

    private static EyagiViewerActivity open(String novel, String episode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EyagiViewerActivity.class).putExtra("alias", novel);
        if (episode != null) {
            intent.putExtra("episode", episode);
        }
        return Robolectric.buildActivity(EyagiViewerActivity.class, intent).setup().get();
    }

    /** The page as the WebView would fetch it; its payload script's text. */
    private static String payload(String url, Map<String, String> headers) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        headers.forEach(connection::setRequestProperty);
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page.contains("The letter came on the night of the full moon."));
            String start = "<script id=\"viewer-info\" type=\"application/json\">";
            int from = page.indexOf(start) + start.length();
            return page.substring(from, page.indexOf("</script>", from))
                    .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        }
    }

    @Test
    public void loadsTheEpisodePageAndMovesToTheNextEpisode() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            EyagiViewerActivity viewer = open("moonlit_letters", "1");
            WebView page = viewer.findViewById(R.id.viewer);
            String url = shadowOf(page).getLastLoadedUrl();
            assertEquals(System.getProperty("lorvarix.web.url") + "/ko/novel/moonlit_letters/1?wv=true", url);
            Map<String, String> headers = shadowOf(page).getLastAdditionalHttpHeaders();
            assertTrue(headers.containsKey("X-LZ-Locale") && headers.containsKey("X-LZ-UID"));

            viewer.requireBinding().getHandler().novelLoaded(payload(url, headers));
            shadowOf(Looper.getMainLooper()).idle();
            Toolbar toolbar = viewer.findViewById(R.id.lzc_toolbar);
            assertEquals("Episode 1. The first letter", toolbar.getTitle().toString());
            assertFalse(viewer.requireBinding().getLeftButton().isEnabled());
            assertTrue(viewer.requireBinding().getRightButton().isEnabled());

            viewer.requireBinding().getRightButton().performClick();
            Intent next = shadowOf(viewer).getNextStartedActivity();
            assertEquals("moonlit_letters", next.getStringExtra("alias"));
            assertEquals("2", next.getStringExtra("episode"));
            assertTrue(viewer.isFinishing());

            // Opened without an episode (a link that names only the novel): it says so and closes.
            EyagiViewerActivity missing = open("moonlit_letters", null);
            assertTrue(Graph.await(missing::isFinishing));
            assertEquals(viewer.getString(R.string.process_error), ShadowToast.getTextOfLatestToast());
        }
    }
}
