package app.collections.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.episodes.ComicCollectionsActivity;
import com.lorvarix.server.Wallets;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The library tab's collections, signed in as the data's demo account that bought an episode each of Quiet Harbor and
 * Office Hours on the server: the list (out of edit mode the header shows and the edit bar is gone) shows those comics as rows; the
 * filter sheet's Purchased row asks for the purchased order; a row's tap opens that comic's collection screen;
 * in edit mode a selected row's Hide hides the comic on the server and the list turns to the hidden comics; a search
 * with the field's keyboard action lists the matching comics alone.
 */
@RunWith(RobolectricTestRunner.class)
// Tall enough that the screen-sized pager lays out both rows.
@Config(qualifiers = "w360dp-h1400dp")
public class CollectionsFragment2Test {
    private static final List<String> TITLES = List.of("Quiet Harbor", "Office Hours");

    @Test
    public void listsTheCollectedComics() throws Exception {
        withCollections((server, account, main, collections) -> {
            assertEquals(List.of("Quiet Harbor", "Office Hours"), titles(collections));
            assertEquals(View.GONE, collections.getBinding().contentLayout.getVisibility());
            // the filter label opens the sheet; its Purchased row loads the list in the purchased order
            collections.getBinding().primaryButton.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(Graph.await(() -> {
                Fragment sheet = collections.getChildFragmentManager().findFragmentByTag("CollectionsFragment");
                return sheet != null && sheet.getView() != null && Graph.tap(sheet.getView(), "Purchased", false);
            }));
            assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.startsWith(
                    "GET /v2/users/" + account.id + "/collections/comic?") && line.contains("sort=rate"))));
            // a row's tap opens the comic's collection screen
            assertTrue(Graph.await(() -> Graph.tap(collections.getBinding().listView, "Office Hours", false)));
            Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(ComicCollectionsActivity.class.getName(), opened.getComponent().getClassName());
        });
    }

    @Test
    public void hidesTheSelectedComic() throws Exception {
        withCollections((server, account, main, collections) -> {
            // Edit, select the row, Hide: the server hides it and the list turns to the hidden comics, which hold it alone
            collections.getBinding().closeButton.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(Graph.await(() -> select(collections.getBinding().listView, "Office Hours")));
            assertTrue(Graph.await(() -> "1 selected".equals(collections.getBinding().confirmButton.getText().toString()))); // the count button
            collections.getBinding().skipButton.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(Graph.await(() -> List.copyOf(server.log).contains("PUT /v2/users/" + account.id + "/collections 200")));
            assertTrue(Graph.await(() -> collections.getBinding().primaryButton.getText().toString().startsWith("Hidden")
                    && titles(collections).equals(List.of("Office Hours"))));
        });
    }

    @Test
    public void searchesTheCollections() throws Exception {
        withCollections((server, account, main, collections) -> {
            // "office" and the field's keyboard action (search): the list asks the server for that text and shows Office Hours alone
            collections.getBinding().inputField.setText("office");
            collections.getBinding().inputField.onEditorAction(collections.getBinding().inputField.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.startsWith(
                    "GET /v2/users/" + account.id + "/collections/comic?q=office&")) && titles(collections).equals(List.of("Office Hours"))));
        });
    }

    /** Signs the demo account in, buys Quiet Harbor's Ep. 3 and Office Hours' Ep. 3 on the server with 5 coins, opens the main screen's Collections tab and runs the case once it lists two comics. */
    private static void withCollections(Graph.LibraryTabCase<CollectionsFragment2> check) throws Exception {
        Graph.withLibraryTab(CollectionsFragment2.class, "Collections", (server, account) -> {
            Wallets.hold(server, account, 5);
            Wallets.post(server, account, "/v2/users/" + account.id + "/purchases", "{\"items\": [100803, 100503]}");
        }, collections -> titles(collections).size() == 2, check);
    }

    /** Taps the selection layer that edit mode lays over the row showing the title. */
    private static boolean select(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View layer = list.getChildAt(i).findViewById(R.id.collections_item_select);
            List<String> shown = Graph.titles(list.getChildAt(i), TITLES);
            if (layer != null && layer.isShown() && shown.contains(title)) {
                return layer.performClick();
            }
        }
        return false;
    }

    /** The comic titles the list shows, top to bottom. */
    private static List<String> titles(CollectionsFragment2 fragment) {
        return Graph.titles(fragment.getBinding() == null ? null : fragment.getBinding().listView, TITLES);
    }
}
