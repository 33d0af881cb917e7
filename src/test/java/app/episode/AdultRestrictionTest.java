package app.episode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.comic.permission.ComicEpisodePermissionParameter;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.ComicReferer;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The age check: an adult comic's free episode is refused as Forbidden (the screens then ask for the adult
 * authentication) to an account that hasn't passed it, and opens once it has.
 */
@RunWith(RobolectricTestRunner.class)
public class AdultRestrictionTest {

    @Test
    public void anAdultComicOpensOnlyForAnAuthenticatedAdult() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account minor = server.store.signUp("young@example.com", "pw");
            Graph.signIn("young@example.com", server.store.issueToken(minor), minor.id);
            assertTrue(String.valueOf(check()), check() instanceof ComicEpisodePermissionError.Forbidden);

            minor.extra.put("adult", true); // the adult authentication passed (an outside service, recorded by the server)
            assertEquals(server.log.toString(), null, check());
        }
    }

    /** The permission of crimson_night's first (free) episode: null when granted, else the refusal. */
    private static Throwable check() throws Exception {
        ComicEpisodeViewModel viewModel = Graph.viewModel(ComicEpisodeViewModel.class);
        viewModel.getPermissionState().observeForever(state -> { });
        viewModel.applyEpisode(new ComicEpisodePermissionParameter("crimson_night", "1", false, ComicReferer.Episodes, null, null, null));
        viewModel.stopFreeTimer();
        assertTrue(Graph.await(() -> (viewModel.getRetryState().getValue() != null || viewModel.getPermissionState().getValue() != null)));
        Object state = viewModel.getPermissionState().getValue();
        return state instanceof CoroutineState.Error ? ((CoroutineState.Error) state).getCause() : null;
    }
}
