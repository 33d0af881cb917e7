package app.reader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.comic.viewer.ComicEpisodeContentsFragment;
import app.pageturn.PageTurnDragger;
import app.pageturn.ScrollState;
import app.pageturn2.PageTurnMode;
import app.viewer2.EpisodeViewerFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity;
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout;
import com.lorvarix.server.ApiServer;
import episode.list.EpisodeAutoScrollFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The viewer's settings sheet, opened from the viewer's settings button on a cross-view episode (scroll
 * and page images): its page-viewer switch turns the scroll list into the page viewer, which lays out the pages
 * and draws the first from the server; the curl effect then turns a page through the curl renderer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
                // A pinch in at the right zooms to 2x panned there; a pinch out at the left ends at 1x unshifted.
                ComicEpisodeContentsPageZoomLayout zoom = pages.getBinding().zoomLayout;
                float w = zoom.getWidth(), h = zoom.getHeight();
                pinch(zoom, w * 0.75f, h / 2, 200, 240, 480);
                assertEquals(2f, zoom.getCurrentScale(), 0.001f);
                pinch(zoom, w * 0.1f, h / 2, 480, 440, 330, 200);
                assertEquals(1f, zoom.getCurrentScale(), 0f);
                assertEquals(0f, zoom.getCurrentTranslationX(), 0.001f);
                // The curl effect: a page turn draws the page curling over the pager, then moves to the next page.
                sheet.getBinding().getCurlTransitionText().performClick();
                PageTurnDragger turn = pages.getPageTurnController().getDragger();
                assertTrue(String.valueOf(turn.getConfig()), Graph.await(() -> turn.getConfig().getPageTurnEffect() == PageTurnMode.CURL));
                assertTrue(Graph.await(() -> pages.getPageTurnController().findPageHolder(1) != null && pages.getPageTurnController().findPageHolder(1).getLoaded()));
                pages.turnPage(1, 0);
                assertEquals(ScrollState.AUTO_TURNING, turn.getState());
                Bitmap drawn = Bitmap.createBitmap(turn.getOverlay().getWidth(), turn.getOverlay().getHeight(), Bitmap.Config.ARGB_8888);
                turn.getOverlay().draw(new Canvas(drawn));
                assertTrue(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2) != 0);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals(Integer.valueOf(1), pages.getEpisodeViewModel().currentPage().getValue());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Two fingers on a vertical line through (x, y), one span apart, then moved to each further span and lifted. */
    private static void pinch(ComicEpisodeContentsPageZoomLayout zoom, float x, float y, float... spans) {
        long down = SystemClock.uptimeMillis();
        zoom.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, x, y, spans[0], 1));
        zoom.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, spans[0], 2));
        for (int i = 1; i < spans.length; i++) zoom.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, x, y, spans[i], 2));
        zoom.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, spans[spans.length - 1], 2));
        zoom.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, x, y, spans[spans.length - 1], 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static MotionEvent touch(long down, int action, float x, float y, float span, int count) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x;
            coords[i].y = y + (i == 0 ? -span : span) / 2;
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }
}
