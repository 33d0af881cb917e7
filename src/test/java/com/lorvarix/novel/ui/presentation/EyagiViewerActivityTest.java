package com.lorvarix.novel.ui.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import bridge.JsBridge;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.plus.R;
import com.lorvarix.server.ApiServer;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The novel viewer loads the episode's page from the server with the user's headers; the page's
 * payload (handed to the "Native" bridge, as its script does) titles the episode and sets the
 * buttons; the page's tap shows the chrome and its scrolling the page count; next opens the
 * following episode; without an episode the viewer says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class EyagiViewerActivityTest {

    private static ActivityController<EyagiViewerActivity> open(String novel, String episode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EyagiViewerActivity.class).putExtra("alias", novel);
        if (episode != null) {
            intent.putExtra("episode", episode);
        }
        return Robolectric.buildActivity(EyagiViewerActivity.class, intent).setup();
    }

    /** The page as the WebView would fetch it; its payload script's text. */
    private static String payload(String url, Map<String, String> headers) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        headers.forEach(connection::setRequestProperty);
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page.contains("The letter came on the night of the full moon."));
            // The page's script calls what the bridge offers a page (Native, its @JavascriptInterface methods), and no more.
            Set<String> called = new TreeSet<>();
            for (Matcher call = Pattern.compile("Native\\.(\\w+)\\(").matcher(page); call.find(); ) {
                called.add(call.group(1));
            }
            assertEquals(Arrays.stream(JsBridge.class.getMethods()).filter(m -> m.isAnnotationPresent(JavascriptInterface.class))
                    .map(Method::getName).collect(Collectors.toCollection(TreeSet::new)), called);
            String start = "<script id=\"viewer-info\" type=\"application/json\">";
            int from = page.indexOf(start) + start.length();
            return page.substring(from, page.indexOf("</script>", from))
                    .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        }
    }

    @Test
    public void loadsTheEpisodePageAndMovesToTheNextEpisode() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<EyagiViewerActivity> controller = open("moonlit_letters", "1");
            try {
                EyagiViewerActivity viewer = controller.get();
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
                // The chrome opens hidden; the page's tap shows it and its scrolling fills the page count.
                assertEquals(View.GONE, viewer.requireBinding().getNavigationGroup().getVisibility());
                viewer.requireBinding().getHandler().toggleMenu();
                viewer.requireBinding().getHandler().progress(120, 480);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                assertEquals(View.VISIBLE, viewer.requireBinding().getNavigationGroup().getVisibility());
                assertEquals(480, viewer.requireBinding().getProgressBar().getMax());
                assertEquals(120, viewer.requireBinding().getProgressBar().getProgress());
                assertTrue(toolbar.getMenu().findItem(R.id.eya_menu_fragment_web_viewer_show_table_of_contents).isEnabled());

                viewer.requireBinding().getRightButton().performClick();
                Intent next = shadowOf(viewer).getNextStartedActivity();
                assertEquals("moonlit_letters", next.getStringExtra("alias"));
                assertEquals("2", next.getStringExtra("episode"));
                assertTrue(viewer.isFinishing());

                // Opened without an episode (a link that names only the novel): it says so and closes.
                ActivityController<EyagiViewerActivity> missingController = open("moonlit_letters", null);
                try {
                    EyagiViewerActivity missing = missingController.get();
                    assertTrue(Graph.await(missing::isFinishing));
                    assertEquals(viewer.getString(R.string.process_error), ShadowToast.getTextOfLatestToast());
                } finally {
                    missingController.pause().stop().destroy();
                }
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
