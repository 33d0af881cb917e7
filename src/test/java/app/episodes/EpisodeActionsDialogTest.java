package app.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import com.lorvarix.server.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

/** The episode list's overflow "More info" opens the comic actions sheet; its share row shares the comic's web address. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeActionsDialogTest {
    @Test
    public void moreInfoOpensTheSheetAndItsShareRowSharesTheComic() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodesActivity.class).putExtra("alias", "moonlit_bakery");
            ActivityController<ComicEpisodesActivity> controller = Robolectric.buildActivity(ComicEpisodesActivity.class, intent).setup();
            try {
                ComicEpisodesActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.recyclerView);
                assertTrue(Graph.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4));
                Shadows.shadowOf(activity).clickMenuItem(R.id.menu_item_download);
                Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                String tag = EpisodeActionsDialog.class.getCanonicalName();
                assertTrue(Graph.await(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null
                        && host.getChildFragmentManager().findFragmentByTag(tag).getView() != null));
                // The sheet's window paints a background of its own over the list.
                android.graphics.drawable.Drawable frame = ((EpisodeActionsDialog) host.getChildFragmentManager().findFragmentByTag(tag))
                        .requireDialog().getWindow().getDecorView().getBackground();
                assertTrue(frame != null && frame.getOpacity() != android.graphics.PixelFormat.TRANSPARENT);
                ShadowView.clickOn(host.getChildFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.shareButton));
                assertTrue(Graph.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
                Intent share = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals("Moonlit Bakery", share.getStringExtra(Intent.EXTRA_SUBJECT));
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/comic/moonlit_bakery"));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
