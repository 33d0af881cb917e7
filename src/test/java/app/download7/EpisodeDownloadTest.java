package app.download7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import com.lorvarix.feature.offline.episodelist.DownloadedEpisodeListActivity;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.zip.ZipFile;
import app.datastore.DownloadSettingPreferences;
import app.datastore.SetAllowCellularDownloadEdit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import offline.episodelist.DownloadedEpisodeListViewModel;
import offline.episodelist.OpenOfflineViewerAction;
import offline.viewer.OfflineViewerViewModel;
import com.lorvarix.feature.offline.viewer.OfflineViewerActivity;
import androidx.lifecycle.ViewModelProvider;
import playback.DownloadState;

/**
 * Downloads from a comic's episode list (signed in): on mobile data the download button asks first (with mobile-data
 * downloads off, the worker stops and the list asks), and once continued
 * asks a free episode's licence and stores its encrypted archive in the episode's file through WorkManager; a paid
 * episode that isn't bought has no download button. Offline, the downloaded episode is listed and opens in the offline
 * viewer, which decrypts and shows its pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EpisodeDownloadTest {
    private static View row(RecyclerView list, String title) {
        return Graph.row(list, title, R.id.comic_collections_content_item_purchase_description, R.id.comic_collections_content_item_purchased_description);
    }

    /** The screen's pixel where the top page's (180, 400) lands, the page filling the width. */
    private static int pixel(View decor) {
        Graph.composeNodes(java.util.List.of(decor));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap.getPixel(decor.getWidth() / 2, decor.getWidth() * 400 / 360);
    }

    @Test
    public void onMobileDataTheDownloadAsksFirstAndTheStoredEpisodeOpensOffline() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ComicsApplication app = (ComicsApplication) RuntimeEnvironment.getApplication();
            Store.Account account = server.store.signIn("demo@example.com", "demo-123");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> app.getPreferenceDataSource().saveLongPreference(account.id, cont));
            DownloadCoordinator coordinator = app.getDownloadCoordinator();
            Intent intent = new Intent(app, ComicEpisodesActivity.class).putExtra("alias", "moonlit_bakery");
            ActivityController<ComicEpisodesActivity> controller = Robolectric.buildActivity(ComicEpisodesActivity.class, intent).setup();
            try {
                RecyclerView list = controller.get().findViewById(R.id.recyclerView);
                assertTrue(Graph.await(() -> list.getChildCount() >= 5));
                assertEquals(View.GONE, row(list, "Ep. 3").findViewById(R.id.bt_download_episode).getVisibility());

                // Robolectric's device is on mobile data: the download asks first; cancelled, nothing is queued.
                ShadowView.clickOn(row(list, "Ep. 2").findViewById(R.id.bt_download_episode));
                ShadowView.clickOn(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_negative).findViewById(R.id.lds_button));
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
                assertNull(coordinator.getStateFlow().getValue().get(100102L));
                assertFalse(new File(coordinator.downloadPathProvider.episodePath("1001", 1001L, 100102L)).exists());

                // Continued, the episode's pages are stored over mobile data.
                ShadowView.clickOn(row(list, "Ep. 1").findViewById(R.id.bt_download_episode));
                ShadowView.clickOn(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_positive).findViewById(R.id.lds_button));
                assertTrue(Graph.await(() -> { Graph.reportNetwork(); return coordinator.getStateFlow().getValue().get(100101L) == DownloadState.COMPLETED; }));
                // The episode's licence was asked for, and its archive (three encrypted pages and the manifest) stored.
                try (ZipFile zip = new ZipFile(coordinator.downloadPathProvider.episodePath("1001", 1001L, 100101L))) {
                    assertEquals(4, zip.size());
                }
                assertTrue(java.util.List.copyOf(server.log).stream().anyMatch(r -> r.startsWith("POST /drm/licenses 200")));

                // With "Download over mobile data" off the button doesn't ask: the worker stops on mobile data and the
                // list asks; continued, the episode is stored.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                        DownloadSettingPreferences.INSTANCE.getDataStore(app), new SetAllowCellularDownloadEdit(false, null), cont));
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
                ShadowView.clickOn(row(list, "Ep. 2").findViewById(R.id.bt_download_episode));
                assertTrue(Graph.await(() -> { Graph.reportNetwork(); return coordinator.getStateFlow().getValue().get(100102L) == DownloadState.PAUSED
                        && ShadowDialog.getLatestDialog().isShowing(); }));
                ShadowView.clickOn(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_positive).findViewById(R.id.lds_button));
                assertTrue(Graph.await(() -> { Graph.reportNetwork(); return coordinator.getStateFlow().getValue().get(100102L) == DownloadState.COMPLETED; }));
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                        DownloadSettingPreferences.INSTANCE.getDataStore(app), new SetAllowCellularDownloadEdit(true, null), cont));
            } finally {
                controller.pause().stop().destroy();
            }
        }
        // Offline: with the server stopped, the comic's downloaded episodes list the stored one.
        ComicsApplication app = (ComicsApplication) RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DownloadedEpisodeListActivity.class).putExtra("extra_comic_id", 1001L)
                .putExtra("extra_comic_title", "Moonlit Bakery").putExtra("alias", "moonlit_bakery");
        ActivityController<DownloadedEpisodeListActivity> list = Robolectric.buildActivity(DownloadedEpisodeListActivity.class, intent).setup();
        try {
            DownloadedEpisodeListViewModel model = new ViewModelProvider(list.get()).get(DownloadedEpisodeListViewModel.class);
            assertTrue(Graph.await(() -> model.uiState.getValue().episodes.stream().anyMatch(e -> e.episodeId == 100101L)));
            // The listed episode opens in the offline viewer (the list's action; the comic has no genre id).
            new OpenOfflineViewerAction(list.get(), 1001L, "Moonlit Bakery", "moonlit_bakery", null, Collections.emptyList(), false, false).invoke(100101L, "Ep. 1", "ep-1");
            ActivityController<OfflineViewerActivity> reader = Robolectric.buildActivity(OfflineViewerActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup();
            try {
                OfflineViewerViewModel viewer = new ViewModelProvider(reader.get()).get(OfflineViewerViewModel.class);
                assertTrue(Graph.await(() -> viewer.getUiStateFlow().getValue().getCurrentEpisodeId() == 100101L));
                // The stored content key opens the archive: the viewer shows the episode's three pages.
                assertTrue(Graph.await(() -> viewer.getUiStateFlow().getValue().getImages().size() == 3 && !viewer.getUiStateFlow().getValue().isLoading()));
                assertNull(viewer.getUiStateFlow().getValue().getErrorType());
                // The first page is drawn at the top (Robolectric lays out and draws a Compose screen only when asked).
                View decor = reader.get().getWindow().getDecorView();
                byte[] png = java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/server/data/images/page-2.png"));
                int page = BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(180, 400);
                assertTrue(Graph.await(() -> pixel(decor) == page));
                assertEquals(1, viewer.getUiStateFlow().getValue().getCurrentPage());
                // The menu shows at first; its page slider moved to page 2 scrolls the list there (page-3.png drawn at the
                // top), and a recreate keeps it.
                SemanticsNode slider = Graph.composeNodes(java.util.List.of(decor)).stream()
                        .filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())).findFirst().orElseThrow();
                ((kotlin.jvm.functions.Function1<Float, Boolean>) slider.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction()).invoke(0.5f);
                png = java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/server/data/images/page-3.png"));
                int next = BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(180, 400);
                assertTrue(Graph.await(() -> pixel(decor) == next));
                assertEquals(2, viewer.getUiStateFlow().getValue().getCurrentPage());
                reader.recreate();
                View recreated = reader.get().getWindow().getDecorView();
                assertTrue(Graph.await(() -> pixel(recreated) == next));
            } finally {
                reader.pause().stop().destroy();
            }
        } finally {
            list.pause().stop().destroy();
            shadowOf(getMainLooper()).idle(); // the composed list's teardown runs here
        }
    }
}
