package com.lorvarix.comics.view.comic.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.server.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;
import org.robolectric.annotation.Config;

/** A comic's episode list shows its episodes with their prices (signed out, the free ones as held, without a price); the first-episode button asks for the episode's permission and, granted, opens the viewer on it; an unknown comic shows the error view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ComicEpisodesActivityTest {
    private static ActivityController<ComicEpisodesActivity> open(String alias) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodesActivity.class).putExtra("alias", alias);
        return Robolectric.buildActivity(ComicEpisodesActivity.class, intent).setup();
    }

    @Test
    public void episodesShowAndTheFirstOneIsAskedFor() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<ComicEpisodesActivity> controller = open("moonlit_bakery");
            try {
                ComicEpisodesActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.recyclerView);
                assertTrue(Graph.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4 && list.getChildCount() >= 4));
                StringBuilder texts = new StringBuilder();
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView description = list.getChildAt(i).findViewById(R.id.comic_collections_content_item_purchase_description);
                    TextView coin = list.getChildAt(i).findViewById(R.id.comic_collections_content_item_purchase_coin);
                    TextView held = list.getChildAt(i).findViewById(R.id.comic_collections_content_item_purchased_description);
                    if (description != null) {
                        texts.append(held.isShown() ? held.getText() + " held" : description.getText() + " " + coin.getText()).append("; ");
                    }
                }
                assertEquals("Ep. 1 held; Ep. 2 held; Ep. 3 3 coins; Ep. 4 3 coins; ", texts.toString());
                assertTrue(!activity.findViewById(R.id.episodesHeaderRental).isShown()); // signed out: no rental tickets
                assertEquals("Oldest first", ((TextView) activity.findViewById(R.id.sortOrder)).getText().toString());

                ShadowView.clickOn(activity.findViewById(R.id.firstEpisodeButton));
                assertTrue(server.log.toString(), Graph.await(() -> java.util.List.copyOf(server.log).stream()
                        .anyMatch(r -> r.startsWith("GET /contents/v3/moonlit_bakery/episodes/1?") && r.endsWith(" 200"))));
                assertTrue(Graph.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
                Intent viewer = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(ComicEpisodeActivity.class.getName(), viewer.getComponent().getClassName());
                assertEquals("1", viewer.getStringExtra("episode"));

                ActivityController<ComicEpisodesActivity> unknownController = open("no_such_comic");
                try {
                    ComicEpisodesActivity unknown = unknownController.get();
                    assertTrue(Graph.await(() -> unknown.findViewById(R.id.errorView).getVisibility() == View.VISIBLE));
                } finally {
                    unknownController.pause().stop().destroy();
                }
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
