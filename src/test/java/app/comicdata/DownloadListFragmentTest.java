package app.comicdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.download7.DownloadCoordinator;
import app.transfer.ComicDownloadMeta;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import playback.DownloadState;

/**
 * The library's Downloads tab, signed in, with two comics' first episodes downloaded (offline the library opens on it): the tab lists both comics
 * (newest download first) under "Comics (2)"; Edit, a tapped row and Delete remove that comic's downloads (the
 * episode's file and its rows), and the list and its count follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DownloadListFragmentTest {

    @Test
    public void listsTheDownloadedComicsAndEditDeletesTheSelectedOne() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ComicsApplication app = (ComicsApplication) RuntimeEnvironment.getApplication();
            Store.Account account = server.store.signIn("demo@example.com", "demo-123");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> app.getPreferenceDataSource().saveLongPreference(account.id, cont));
            DownloadCoordinator coordinator = app.getDownloadCoordinator();
            download(coordinator, 100801L, new ComicDownloadMeta(1008L, "Quiet Harbor", "quiet_harbor", "1008", 0L, "", "", null, List.of(), false, false, false));
            download(coordinator, 100101L, new ComicDownloadMeta(1001L, "Moonlit Bakery", "moonlit_bakery", "1001", 0L, "", "", null, List.of(), false, false, false));

            // Offline, the library opens on its Downloads tab.
            android.net.ConnectivityManager network = app.getSystemService(android.net.ConnectivityManager.class);
            org.robolectric.Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), null);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("com.lorvarix.ui.main.MainActivity").asSubclass(Activity.class)).setup();
            try {
                FragmentActivity main = (FragmentActivity) controller.get();
                main.findViewById(R.id.menu_library).performClick();
                DownloadListFragment[] tab = new DownloadListFragment[1];
                assertTrue(Graph.await(() -> Graph.tap(main.getWindow().getDecorView(), "Downloads", true) && idle()
                        && (tab[0] = Graph.find(main.getSupportFragmentManager(), DownloadListFragment.class)) != null && titles(tab[0]).size() == 2));
                assertEquals(List.of("Moonlit Bakery", "Quiet Harbor"), titles(tab[0]));
                assertTrue(((TextView) Graph.row(tab[0].getBinding().getContentList(), "Quiet Harbor", R.id.downloaded_comic_title)
                        .findViewById(R.id.downloaded_comic_title_info)).getText().toString().startsWith("Episodes: 1 · "));
                assertTrue(Graph.await(() -> "Comics (2)".contentEquals(tab[0].getBinding().getFilterLayout().getText())));

                // Edit, Quiet Harbor's row, Delete: its episode's file and rows go, the list keeps Moonlit Bakery.
                tab[0].getBinding().getEditLayout().performClick();
                ShadowLooper.idleMainLooper();
                assertEquals(View.VISIBLE, tab[0].getBinding().getDeleteLayout().getVisibility());
                Graph.row(tab[0].getBinding().getContentList(), "Quiet Harbor", R.id.downloaded_comic_title).findViewById(R.id.downloaded_comic_background).performClick();
                ShadowLooper.idleMainLooper();
                tab[0].getBinding().getDeleteLayout().performClick();
                assertTrue(Graph.await(() -> titles(tab[0]).equals(List.of("Moonlit Bakery"))
                        && "Comics (1)".contentEquals(tab[0].getBinding().getFilterLayout().getText())));
                assertFalse(new File(coordinator.downloadPathProvider.episodePath("1001", 1008L, 100801L)).exists());
                assertEquals(DownloadState.IDLE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> coordinator.getDownloadStatus("1001", 100801L, cont)));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Downloads one episode through the coordinator, as the episode list's button does, and waits until it is stored. */
    private static void download(DownloadCoordinator coordinator, long episodeId, ComicDownloadMeta meta) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> coordinator.enqueueDownload("1001", episodeId, "Ep. 1", "", false, 0, meta, cont));
        assertTrue(Graph.await(() -> { Graph.reportNetwork(); return coordinator.getStateFlow().getValue().get(episodeId) == DownloadState.COMPLETED; }));
    }

    /** Lets the pager's page scroll run. */
    private static boolean idle() {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return true;
    }

    /** The shown rows' comic titles, top to bottom. */
    private static List<String> titles(DownloadListFragment fragment) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = fragment.getBinding() == null ? null : fragment.getBinding().getContentList();
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.downloaded_comic_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
