package com.lorvarix.comics.view.comic.episode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.comic6.EpisodeViewModel;
import app.sheet.SheetFragment;
import app.viewer2.EpisodeViewerFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.server.ApiServer;
import episode.list.EpisodeAutoScrollFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The viewer, opened on an episode as a link opens it (no referer): it asks the server for the
 * episode's permission, loads the episode, records it as viewed and places the scroll contents
 * (the comic's preference). A paid episode, signed out, is refused and sends the reader to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicEpisodeActivityTest {
    private static ActivityController<ComicEpisodeActivity> open(String episode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodeActivity.class)
                .putExtra("alias", "moonlit_bakery").putExtra("episode", episode);
        return Robolectric.buildActivity(ComicEpisodeActivity.class, intent).setup();
    }

    private static EpisodeViewerFragment viewer(ActivityController<ComicEpisodeActivity> controller) {
        return (EpisodeViewerFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.root);
    }

    /** The laid-out width of the toolbar's text view that reads the text (0 if none). */
    private static int titleWidth(android.view.ViewGroup toolbar, String text) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) toolbar.getChildAt(i)).getText())) {
                return toolbar.getChildAt(i).getWidth();
            }
        }
        return 0;
    }

    /** Whether an image view under the view holds a picture. */
    private static boolean drawn(android.view.View view) {
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (drawn(((android.view.ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anEpisodeLoadsAndAPaidOneAsksForSignIn() throws Exception {
        TestKeyStore.install();
        Graph.started();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<ComicEpisodeActivity> controller = open("1");
            try {
                EpisodeViewerFragment viewer = viewer(controller);
                EpisodeViewModel contents = (EpisodeViewModel) viewer.getContentsViewModel();
                assertTrue(server.log.toString(), Graph.await(() -> contents.currentEpisodeData.getValue() != null
                        && viewer.getChildFragmentManager().findFragmentById(R.id.contentsLayout) instanceof EpisodeAutoScrollFragment));
                assertEquals("Moonlit Bakery 1", contents.currentEpisodeData.getValue().getEpisode().getTitle());
                // The toolbar has room for the episode's title beside its title container.
                assertTrue(Graph.await(() -> titleWidth(controller.get().findViewById(R.id.toolbar), "Moonlit Bakery 1") > 0));
                assertTrue(server.log.toString(), Graph.await(() -> server.log.contains(
                        "GET /v2/behaviors/view/comic_episode?contentId=1001&subContentId=100101&purchased=false 200")));
                // The scroll list asks for its page images' signature; no pick sheet opens with the episode.
                assertTrue(server.log.toString(), Graph.await(() -> server.log.contains(
                        "GET /v2/cloudfront/signed-url/generate?contentId=1001&episodeId=100101&purchased=false&q=20 200")));
                assertNull(viewer.getChildFragmentManager().findFragmentByTag(SheetFragment.class.getCanonicalName()));
                // The toolbar's next button asks for the next episode's permission.
                viewer.getBinding().nextButton.performClick();
                assertTrue(server.log.toString(), Graph.await(() -> java.util.List.copyOf(server.log).stream().anyMatch(entry ->
                        entry.startsWith("GET /contents/v3/moonlit_bakery/episodes/2?"))));
                // The list, kept for the next episode, asks for that episode's page images and draws them.
                assertTrue(server.log.toString(), Graph.await(() -> server.log.toString().contains("/episodes/100102/contents/scrolls/1.webp")));
                EpisodeAutoScrollFragment list = (EpisodeAutoScrollFragment) viewer.getChildFragmentManager().findFragmentById(R.id.contentsLayout);
                assertTrue(Graph.await(() -> drawn(list.getBinding().recyclerView)));

                ActivityController<ComicEpisodeActivity> paidController = open("3");
                try {
                    EpisodeViewerFragment paid = viewer(paidController);
                    assertTrue(Graph.await(() -> Shadows.shadowOf(paid.requireActivity()).peekNextStartedActivity() != null));
                    assertTrue(Shadows.shadowOf(paid.requireActivity()).getNextStartedActivity().getComponent().getClassName().contains("SignIn"));
                } finally {
                    paidController.pause().stop().destroy();
                }
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
