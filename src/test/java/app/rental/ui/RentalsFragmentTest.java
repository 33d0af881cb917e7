package app.rental.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.lorvarix.comics.Graph;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.server.Wallets;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The library tab's rentals, signed in as the data's demo account that rented an episode each of three comics on the
 * server: the tab shows its page (laid out as a page) with the rented comics; the sheet's Title row stores the title
 * order and the list reloads from the server in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RentalsFragmentTest {

    @Test
    public void listsTheRentalsAndSortsThemByTitle() throws Exception {
        Graph.withLibraryTab(RentalsFragment.class, "Rentals", (server, account) -> {
            for (long[] rent : new long[][] {{1003, 100303}, {1001, 100103}, {1007, 100703}}) {
                Wallets.post(server, account, "/contents/v3/rental/use", "{\"contentId\": " + rent[0] + ", \"episodeId\": " + rent[1] + "}");
            }
        }, rentals -> titles(rentals).size() == 3, (server, account, main, rentals) -> {
            // rented within the same moments, so their newest-first order may tie: the rows are the three rented comics
            assertEquals(Set.of("Moonlit Bakery", "Pixel Knights", "Seven Doors"), Set.copyOf(titles(rentals)));
            assertTrue(Graph.await(() -> !Graph.titles(rentals.getBinding().list, List.of("Moonlit Bakery")).isEmpty()));
            assertEquals(3, rentals.getBinding().list.getAdapter().getItemCount()); // the rows alone: no footer row while no further page loads
            // the header's action opens the filter/order sheet; its Title row reloads the list by title
            rentals.getBinding().secondActionButton.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(Graph.await(() -> {
                Fragment sheet = rentals.getChildFragmentManager().findFragmentByTag("HomeFragment");
                return sheet != null && sheet.getView() != null && Graph.tap(sheet.getView(), "Title", false);
            }));
            assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.startsWith(
                    "GET /contents/v3/rentals?") && line.contains("sort=TITLE"))));
            assertTrue(Graph.await(() -> titles(rentals).equals(List.of("Moonlit Bakery", "Pixel Knights", "Seven Doors"))
                    && rentals.getChildFragmentManager().findFragmentByTag("HomeFragment") == null)); // the pick closed the sheet
            // reopened, the sheet reads the stored order back (Title): nothing asks for the rented-date order again
            int asked = server.log.size();
            rentals.getBinding().secondActionButton.performClick();
            assertTrue(Graph.await(() -> rentals.getChildFragmentManager().findFragmentByTag("HomeFragment") != null
                    && rentals.getChildFragmentManager().findFragmentByTag("HomeFragment").getView() != null));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            List<String> later = List.copyOf(server.log);
            assertTrue(later.subList(asked, later.size()).stream().noneMatch(line -> line.contains("sort=RENTAL_AT")));
        });
    }

    @Test
    public void showsTheEmptyViewWhenASearchFindsNothing() throws Exception {
        Graph.withLibraryTab(RentalsFragment.class, "Rentals", (server, account) ->
                Wallets.post(server, account, "/contents/v3/rental/use", "{\"contentId\": 1001, \"episodeId\": 100103}"),
                rentals -> titles(rentals).size() == 1, (server, account, main, rentals) -> {
            assertEquals(View.GONE, rentals.getBinding().empty.getVisibility()); // a rental listed: no empty view
            // a search that matches no rental: the list is empty and the empty view (its Ranking button) shows
            rentals.getBinding().searchInput.setText("zzz");
            rentals.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.startsWith("GET /contents/v3/rentals?")
                    && line.contains("zzz")) && rentals.getBinding().empty.getVisibility() == View.VISIBLE));
            // back on the tab after a pause, the fragment's refresh leaves edit mode: the empty view stays
            rentals.refresh();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, rentals.getBinding().empty.getVisibility());
        });
    }

    /** The rentals the list holds (its view model's paged list), while the page is laid out as a page. */
    private static List<String> titles(RentalsFragment fragment) {
        List<String> titles = new ArrayList<>();
        Object items = fragment.getPresenter().getConfigLiveData().getValue();
        if (fragment.getBinding() != null && fragment.getBinding().getRoot().getWidth() > 0 && items instanceof List) {
            for (Object comic : (List<?>) items) {
                titles.add(((Comic) comic).getTitle());
            }
        }
        return titles;
    }
}
