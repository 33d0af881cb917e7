package app.episode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.comic.permission.ComicEpisodePermissionParameter;
import app.lorvarix.common.ServerProvider;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.LocalServer;
import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The episode screen's rental: for the episode whose permission is loaded, the view model, from the
 * graph, asks the server to rent the episode of the comic and keeps the rented episode's id.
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
}
