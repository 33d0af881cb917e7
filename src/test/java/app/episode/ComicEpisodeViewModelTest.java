package app.episode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.comic.permission.ComicEpisodePermissionParameter;
import app.lorvarix.common.ServerProvider;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.LocalServer;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.ComicReferer;
import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError;
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.server.Wallets;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The episode screen's rental: for the episode whose permission is loaded, the view model, from the
 * graph, asks the server to rent the episode of the comic and keeps the rented episode's id. The
 * purchase gate: a paid episode's permission is refused until it is bought; a purchase beyond the
 * coins held in the wallet (the coin area's, which the shop shows) is refused and buys nothing. The wait-for-free
 * from the episode list: the episode its timer opened is held in the list once back.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicEpisodeViewModelTest {

    @Test
    public void rentalRequestRentsTheLoadedEpisode() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "")) {
            server.body = "{\"code\":0,\"description\":\"ok\",\"data\":{\"contentId\":11,\"episodeId\":22}}";
            ComicEpisodeViewModel viewModel = Graph.viewModel(ComicEpisodeViewModel.class);
            ComicEpisodePermission permission = new ComicEpisodePermission(
                    new ComicEpisodePermission.ComicPermission(11L, "moon", 0L, null, null, null),
                    new ComicEpisodePermission.EpisodePermission(22L, "ep-3", 3, Episode.Type.General, "", null, null, false, null, null));
            viewModel.applyEpisode(new ComicEpisodePermissionParameter("moon", "ep-3", false, null, permission, null, null));
            viewModel.checkPermission();

            assertTrue(server.log.toString(), Graph.await(() -> viewModel.getEpisodeState().getValue() != null));
            assertEquals(22L, viewModel.getEpisodeState().getValue());
            assertTrue(server.request, server.request.startsWith("POST ") && server.request.endsWith("/contents/v3/rental/use"));
            assertEquals("{\"contentId\":11,\"episodeId\":22}", server.sent);
        }
    }

    @Test
    public void paidEpisodeOpensOnlyOnceBought() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Wallets.hold(server, account, 5);
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            ComicEpisodeViewModel viewModel = Graph.viewModel(ComicEpisodeViewModel.class);
            // The error states are mapped from the operations' states while observed, as the screens do.
            viewModel.getPermissionState().observeForever(state -> { });
            viewModel.getBalanceLiveData().observeForever(state -> { });
            viewModel.getTimerState().observeForever(state -> { });

            ComicEpisodePermission refused = (ComicEpisodePermission) ((ComicEpisodePermissionError) check(viewModel, "3", null)).getData();
            assertEquals(server.log.toString(), null, buy(viewModel, "3", refused));
            assertEquals(null, check(viewModel, "3", null));

            // 5 coins in the wallet, 3 spent from it: episode 4 (3 coins) can't be bought and stays shut.
            assertEquals(2, Wallets.held(server, account));
            ComicEpisodePermission next = (ComicEpisodePermission) ((ComicEpisodePermissionError) check(viewModel, "4", null)).getData();
            Throwable failed = buy(viewModel, "4", next);
            assertTrue(String.valueOf(failed), failed instanceof ComicEpisodesPurchaseError.PaymentRequired);
            // Still shut: a rentable episode with rental tickets left is refused as locked (to be rented).
            assertTrue(check(viewModel, "4", null) instanceof ComicEpisodePermissionError.Locked);
        }
    }

    /** The wait-for-free from the list: Ep. 3 tapped starts its timer; back in the list it is held (no price, "Purchased" 75%). */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void waitForFreeEpisodeIsHeldInTheList() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            Graph.started();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodesActivity.class).putExtra("alias", "iron_courier");
            ActivityController<ComicEpisodesActivity> controller = Robolectric.buildActivity(ComicEpisodesActivity.class, intent).setup();
            try {
                RecyclerView list = controller.get().findViewById(R.id.recyclerView);
                assertTrue(Graph.await(() -> list.findViewById(R.id.progressLabel) != null
                        && "Purchased (50%)".contentEquals(((TextView) list.findViewById(R.id.progressLabel)).getText())));
                View row = tile(list, "Ep. 3");
                assertTrue(row.findViewById(R.id.comic_collections_content_item_purchase_coin).isShown());
                while (!row.hasOnClickListeners()) {
                    row = (View) row.getParent();
                }
                row.performClick();
                assertTrue(List.copyOf(server.log).toString(), Graph.await(() -> Shadows.shadowOf(controller.get()).peekNextStartedActivity() != null));
                assertTrue(List.copyOf(server.log).stream().anyMatch(r -> r.startsWith("POST /v2/contents/1002/episodes/100203/timer")));
                controller.pause().stop().restart().resume(); // back from the viewer
                assertTrue(Graph.await(() -> list.findViewById(R.id.progressLabel) != null
                        && "Purchased (75%)".contentEquals(((TextView) list.findViewById(R.id.progressLabel)).getText())));
                Graph.started();
                assertTrue(!tile(list, "Ep. 3").findViewById(R.id.comic_collections_content_item_purchase_coin).isShown());
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

    /** The list's tile whose shown name ends with {@code name} (a wait-for-free tile's name follows its mark). */
    private static View tile(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!Graph.titles(list.getChildAt(i), List.of(name)).isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The permission check of the episode: null when granted, else the refusal. */
    private static Throwable check(ComicEpisodeViewModel viewModel, String episode, ComicEpisodePermission permission) throws Exception {
        viewModel.applyEpisode(new ComicEpisodePermissionParameter("moonlit_bakery", episode, false, ComicReferer.Episodes, permission, null, null));
        viewModel.stopFreeTimer();
        assertTrue(Graph.await(() -> (viewModel.getRetryState().getValue() != null || viewModel.getPermissionState().getValue() != null)));
        Object state = viewModel.getPermissionState().getValue();
        return state instanceof CoroutineState.Error ? ((CoroutineState.Error) state).getCause() : null;
    }

    private static Throwable buy(ComicEpisodeViewModel viewModel, String episode, ComicEpisodePermission permission) throws Exception {
        viewModel.applyEpisode(new ComicEpisodePermissionParameter("moonlit_bakery", episode, false, ComicReferer.Episodes, permission, null, null));
        viewModel.setRetryEnabled(false);
        assertTrue(Graph.await(() -> viewModel.getFreeTimerState().getValue() != null || viewModel.getTimerState().getValue() != null));
        Object state = viewModel.getTimerState().getValue();
        return state instanceof CoroutineState.Error ? ((CoroutineState.Error) state).getCause() : null;
    }
}
