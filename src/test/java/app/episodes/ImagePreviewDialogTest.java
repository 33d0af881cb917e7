package app.episodes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Pair;
import org.robolectric.android.controller.ActivityController;

/**
 * The image preview dialog loads the image its argument names from the server and closes by its
 * close control; without a URI it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewDialogTest {
    @Test
    public void showsTheImageAndCloses() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            try {
                FragmentActivity activity = controller.get();
                ImagePreviewDialog dialog = new ImagePreviewDialog();
                dialog.setArguments(BundleKt.bundleOf(new Pair<>(ImagePreviewArgument.Uri.getValue(), server.url() + "/images/comic-1001.png")));
                dialog.show(activity.getSupportFragmentManager(), "preview");
                shadowOf(Looper.getMainLooper()).idle();
                // Robolectric lays out no dialog window: give the image its size and a draw pass.
                android.view.View icon = dialog.requireView().findViewById(com.lorvarix.comics.R.id.loading_icon);
                icon.layout(0, 0, 200, 200);
                icon.getViewTreeObserver().dispatchOnPreDraw();
                assertTrue(Graph.await(() -> java.util.List.copyOf(server.log).stream().anyMatch(l -> l.contains("/images/comic-1001.png"))));
                assertTrue(dialog.isAdded());

                dialog.requireView().findViewById(com.lorvarix.comics.R.id.loading_button).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                assertTrue(Graph.await(() -> !dialog.isAdded()));
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void closesWithoutUri() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            FragmentActivity activity = controller.get();
            ImagePreviewDialog dialog = new ImagePreviewDialog();
            dialog.show(activity.getSupportFragmentManager(), "preview");
            assertTrue(Graph.await(() -> !dialog.isAdded()));
        } finally {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
