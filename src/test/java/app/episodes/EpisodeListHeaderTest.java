package app.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import com.lorvarix.comics.view.comic.episodes.detail.ComicEpisodesDetailActivity;
import com.lorvarix.server.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

/** The episode list's header shows the comic's title, artists and subscribers; the title opens the comic's detail page. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeListHeaderTest {
    @Test
    public void theTitleOpensTheDetailPage() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodesActivity.class).putExtra("alias", "moonlit_bakery");
            ActivityController<ComicEpisodesActivity> controller = Robolectric.buildActivity(ComicEpisodesActivity.class, intent).setup();
            try {
                ComicEpisodesActivity activity = controller.get();
                TextView title = activity.findViewById(R.id.episodesHeaderTitle);
                assertTrue(Graph.await(() -> "Moonlit Bakery".contentEquals(title.getText())));
                assertEquals("Mina Park, Leo Han", ((TextView) activity.findViewById(R.id.episodesHeaderArtist)).getText().toString());
                assertEquals("9,800", ((TextView) activity.findViewById(R.id.countText)).getText().toString());
                ShadowView.clickOn(title);
                Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(ComicEpisodesDetailActivity.class.getName(), detail.getComponent().getClassName());
                assertTrue(detail.toUri(0), detail.toUri(0).contains("moonlit_bakery"));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    @Test
    public void theWaitForFreeLabelShowsTheServersTerms() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodesActivity.class).putExtra("alias", "iron_courier");
            ActivityController<ComicEpisodesActivity> controller = Robolectric.buildActivity(ComicEpisodesActivity.class, intent).setup();
            try {
                ComicEpisodesActivity activity = controller.get();
                TextView label = activity.findViewById(R.id.episodesHeaderWaitForFree);
                assertTrue(Graph.await(() -> label.isShown()));
                ShadowView.clickOn(label);
                assertTrue(Graph.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
                java.util.ArrayList<android.view.View> period = new java.util.ArrayList<>();
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(period, "Free every 72 hours", android.view.View.FIND_VIEWS_WITH_TEXT);
                assertEquals(1, period.size());
                closesWithItsOk();
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    @Test
    public void theRentalLabelShowsTheRentalsTerms() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            // The rental tickets are the user's (none signed out): a new account has the comic's three.
            com.lorvarix.server.Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodesActivity.class).putExtra("alias", "moonlit_bakery");
            org.robolectric.android.controller.ActivityController<ComicEpisodesActivity> controller = Robolectric.buildActivity(ComicEpisodesActivity.class, intent).setup();
            try {
                TextView label = controller.get().findViewById(R.id.episodesHeaderRental);
                assertTrue(Graph.await(() -> label.isShown()));
                assertEquals("3 rented", label.getText().toString());
                ShadowView.clickOn(label);
                assertTrue(Graph.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
                java.util.ArrayList<android.view.View> period = new java.util.ArrayList<>();
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(period, "Rental ends in 3 days.", android.view.View.FIND_VIEWS_WITH_TEXT);
                assertEquals(1, period.size());
                closesWithItsOk();
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

    /** The terms dialog's OK (its clicks debounced by a second) closes it. */
    private static void closesWithItsOk() throws Exception {
        java.util.ArrayList<android.view.View> ok = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "OK", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, ok.size());
        ShadowView.clickOn(ok.get(0));
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(Graph.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }
}
