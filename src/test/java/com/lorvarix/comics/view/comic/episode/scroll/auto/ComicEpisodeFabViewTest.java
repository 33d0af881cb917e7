package com.lorvarix.comics.view.comic.episode.scroll.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.viewer2.EpisodeViewerFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity;
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView;
import com.lorvarix.server.ApiServer;
import episode.list.EpisodeAutoScrollFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The viewer's auto-scroll control: its menu's speed button starts the scroll list's frame loop at that speed,
 * which scrolls the episode's pages; showing the viewer's controls again stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicEpisodeFabViewTest {
    @Test
    public void aSpeedStartsTheAutoScrollAndTheControlsStopIt() throws Exception {
        TestKeyStore.install();
        Graph.started();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodeActivity.class)
                    .putExtra("alias", "moonlit_bakery").putExtra("episode", "1");
            ActivityController<ComicEpisodeActivity> controller = Robolectric.buildActivity(ComicEpisodeActivity.class, intent).setup();
            try {
                EpisodeViewerFragment viewer = (EpisodeViewerFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.root);
                assertTrue(Graph.await(() -> viewer.getChildFragmentManager().findFragmentById(R.id.contentsLayout) instanceof EpisodeAutoScrollFragment
                        && viewer.getContentsScroller() != null && viewer.getContentsScroller().getBinding().recyclerView.getChildCount() > 0));
                ComicEpisodeContentsScrollRecyclerView list = viewer.getContentsScroller().getBinding().recyclerView;
                ComicEpisodeFabView fab = viewer.getBinding().fabView;
                fab.getBinding().fabMain.performClick();
                fab.getBinding().fabContainerAutoscroll15.performClick();
                assertEquals(Boolean.TRUE, viewer.getContentsViewModel().isAutoScrolling().getValue());
                assertEquals(1.5f, list.getTargetScale(), 0f);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                assertTrue(list.computeVerticalScrollOffset() > 0);
                viewer.setFabVisible(viewer.getContentsViewModel().episode().getValue(), false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                viewer.setFabVisible(viewer.getContentsViewModel().episode().getValue(), true);
                assertFalse(list.frameCallback.running);
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }
}
