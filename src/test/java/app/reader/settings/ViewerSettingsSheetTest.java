package app.reader.settings;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.comic.viewer.ComicEpisodeContentsFragment;
import app.viewer2.EpisodeViewerFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity;
import com.lorvarix.server.ApiServer;
import episode.list.EpisodeAutoScrollFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The viewer's settings sheet, opened from the viewer's settings button on a cross-view episode (scroll
 * and page images): its page-viewer switch turns the scroll list into the page viewer, which lays out the pages
 * and draws the first from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerSettingsSheetTest {
    @Test
    public void thePageViewerSwitchPlacesThePageViewer() throws Exception {
        TestKeyStore.install();
        Graph.started();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodeActivity.class)
                    .putExtra("alias", "moonlit_bakery").putExtra("episode", "1");
            ActivityController<ComicEpisodeActivity> controller = Robolectric.buildActivity(ComicEpisodeActivity.class, intent).setup();
            try {
                ComicEpisodeActivity activity = controller.get();
                EpisodeViewerFragment viewer = (EpisodeViewerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.root);
                assertTrue(Graph.await(() -> viewer.getChildFragmentManager().findFragmentById(R.id.contentsLayout) instanceof EpisodeAutoScrollFragment));
                viewer.getBinding().bottomSoundButton.performClick();
                assertTrue(Graph.await(() -> viewer.getChildFragmentManager().findFragmentByTag("ViewerSettingsSheet") != null));
                ViewerSettingsSheet sheet = (ViewerSettingsSheet) viewer.getChildFragmentManager().findFragmentByTag("ViewerSettingsSheet");
                assertTrue(sheet.getBinding().getScrollModeSwitch().isEnabled());
                sheet.getBinding().getScrollModeSwitch().performClick();
                assertTrue(Graph.await(() -> viewer.getChildFragmentManager().findFragmentById(R.id.contentsLayout) instanceof ComicEpisodeContentsFragment));
                ComicEpisodeContentsFragment pages = (ComicEpisodeContentsFragment) viewer.getChildFragmentManager().findFragmentById(R.id.contentsLayout);
                assertTrue(Graph.await(() -> pages.getPageTurnController().getPager().getAdapter().getItemCount() == 3));
                // The page viewer asks for the first page's signed image and draws it.
                assertTrue(server.log.toString(), Graph.await(() -> server.log.toString().contains("/episodes/100101/contents/pages/1.webp")));
                assertTrue(Graph.await(() -> pages.getPageTurnController().findPageHolder(0) != null && pages.getPageTurnController().findPageHolder(0).getLoaded()));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
