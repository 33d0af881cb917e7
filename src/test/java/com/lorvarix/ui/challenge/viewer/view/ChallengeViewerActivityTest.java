package com.lorvarix.ui.challenge.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.plus.R;
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView;
import com.lorvarix.server.ApiServer;
import com.lorvarix.ui.challenge.episode.view.ChallengeEpisodeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * An episode tapped in a challenge comic's episode list opens the viewer with its pages from the
 * server; Next opens the following episode in its place, and an episode that does not exist ends
 * in the error message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeViewerActivityTest {

    @Test
    public void opensTheTappedEpisodesPagesAndTheNextOne() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<ChallengeEpisodeActivity> episodesScreen = Robolectric.buildActivity(ChallengeEpisodeActivity.class,
                    ChallengeEpisodeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 5101L, null)).setup();
            try {
                ChallengeEpisodeActivity episodes = episodesScreen.get();
                RecyclerView list = episodes.findViewById(R.id.challenge_episode_list);
                assertTrue(server.log.toString(), Graph.await(() -> list.getAdapter().getItemCount() == 5));
                list.measure(0, 0);
                list.layout(0, 0, 1080, 4000);
                list.findViewHolderForAdapterPosition(2).itemView.performClick();
                Intent opened = Shadows.shadowOf(episodes).getNextStartedActivity();

                ActivityController<ChallengeViewerActivity> viewerScreen = Robolectric.buildActivity(ChallengeViewerActivity.class, opened).setup();
                try {
                    ChallengeViewerActivity viewer = viewerScreen.get();
                    RecyclerView pages = viewer.findViewById(R.id.challenge_viewer);
                    assertTrue(server.log.toString(), Graph.await(() -> pages.getAdapter().getItemCount() == 3));
                    assertEquals("Episode 1", ((Toolbar) viewer.findViewById(R.id.challenge_viewer_toolbar)).getTitle().toString());
                    assertFalse(viewer.findViewById(R.id.challenge_viewer_previous).isEnabled());
                    assertTrue(viewer.findViewById(R.id.challenge_viewer_next).isEnabled());

                    viewer.findViewById(R.id.challenge_viewer_next).performClick();
                    assertTrue(Graph.await(() -> Shadows.shadowOf(viewer).peekNextStartedActivity() != null));
                    Intent next = Shadows.shadowOf(viewer).getNextStartedActivity();
                    assertEquals(51012L, next.getLongExtra("challenge_episode_id", -1L));
                    ActivityController<ChallengeViewerActivity> secondScreen = Robolectric.buildActivity(ChallengeViewerActivity.class, next).setup();
                    try {
                        ChallengeViewerActivity second = secondScreen.get();
                        RecyclerView secondPages = second.findViewById(R.id.challenge_viewer);
                        assertTrue(server.log.toString(), Graph.await(() -> secondPages.getAdapter().getItemCount() == 2));
                        assertTrue(second.findViewById(R.id.challenge_viewer_previous).isEnabled());

                        ActivityController<ChallengeViewerActivity> missingScreen = Robolectric.buildActivity(ChallengeViewerActivity.class,
                                ChallengeViewerActivity.IntentFactory.createIntent(viewer, 5101L, 9999L, false)).setup();
                        try {
                            ChallengeViewerActivity missing = missingScreen.get();
                            assertTrue(server.log.toString(), Graph.await(() -> ShadowDialog.getLatestDialog() != null));
                            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
                            assertEquals(missing.getString(R.string.process_error), message.getText().toString());
                        } finally {
                            missingScreen.pause().stop().destroy();
                        }
                    } finally {
                        secondScreen.pause().stop().destroy();
                    }
                } finally {
                    viewerScreen.pause().stop().destroy();
                }
            } finally {
                episodesScreen.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Fingers at x (one pointer, or two on one line) on the screen, which hands them on to the view under them. */
    private static void touch(View screen, long down, long time, int action, float... x) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[x.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[x.length];
        for (int i = 0; i < x.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x[i];
            coords[i].y = 300;
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void aDoubleTapAndAPinchZoomThePagesAndADoubleTapZoomsBack() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<ChallengeViewerActivity> controller = Robolectric.buildActivity(ChallengeViewerActivity.class,
                    ChallengeViewerActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), 5101L, 51011L, false)).setup();
            try {
                ScrollComicViewerView pages = controller.get().findViewById(R.id.challenge_viewer);
                assertTrue(server.log.toString(), Graph.await(() -> pages.getAdapter().getItemCount() == 3));
                View screen = controller.get().getWindow().getDecorView();
                long t = SystemClock.uptimeMillis();
                touch(screen, t, t, MotionEvent.ACTION_DOWN, 100);
                touch(screen, t, t + 50, MotionEvent.ACTION_UP, 100);
                touch(screen, t + 150, t + 150, MotionEvent.ACTION_DOWN, 100);
                touch(screen, t + 150, t + 200, MotionEvent.ACTION_UP, 100);
                assertEquals(1.75f, pages.getMScaleFactor(), 0.001f);

                // Two fingers 200 px apart spread to 240 (the pinch begins) and on to 300: 5/4 more.
                t += 1000;
                touch(screen, t, t, MotionEvent.ACTION_DOWN, 60);
                touch(screen, t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260);
                touch(screen, t, t + 20, MotionEvent.ACTION_MOVE, 40, 280);
                touch(screen, t, t + 30, MotionEvent.ACTION_MOVE, 10, 310);
                touch(screen, t, t + 40, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 310);
                touch(screen, t, t + 50, MotionEvent.ACTION_UP, 10);
                assertEquals(1.75f * 5 / 4, pages.getMScaleFactor(), 0.001f);

                t += 1000;
                touch(screen, t, t, MotionEvent.ACTION_DOWN, 100);
                touch(screen, t, t + 50, MotionEvent.ACTION_UP, 100);
                touch(screen, t + 150, t + 150, MotionEvent.ACTION_DOWN, 100);
                touch(screen, t + 150, t + 200, MotionEvent.ACTION_UP, 100);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                assertEquals(1f, pages.getMScaleFactor(), 0.001f);
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }
}
