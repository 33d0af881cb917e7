package app.rental.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The library tab's rentals, signed in as the data's demo account: the tab shows its page (laid out
 * as a page) with the account's rented comics, newest rental first; the sheet's Title row stores the title order and
 * the list reloads from the server in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RentalsFragmentTest {

    @Test
    public void listsTheRentalsAndSortsThemByTitle() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.accountByEmail("demo@example.com");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("com.lorvarix.ui.main.MainActivity").asSubclass(Activity.class)).setup();
            try {
                FragmentActivity main = (FragmentActivity) controller.get();
                main.findViewById(R.id.menu_library).performClick();
                RentalsFragment[] rentals = new RentalsFragment[1];
                assertTrue(Graph.await(() -> Graph.tap(main.getWindow().getDecorView(), "Rentals", true)));
                assertTrue(Graph.await(() -> (rentals[0] = Graph.find(main.getSupportFragmentManager(), RentalsFragment.class)) != null
                        && titles(rentals[0]).size() == 3));
                assertEquals(List.of("Moonlit Bakery", "Iron Courier", "Garden of Echoes"), titles(rentals[0]));
                assertTrue(Graph.await(() -> shows(rentals[0].getBinding().list, "Moonlit Bakery")));
                // the header's action opens the filter/order sheet; its Title row reloads the list by title
                rentals[0].getBinding().secondActionButton.performClick();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertTrue(Graph.await(() -> {
                    Fragment sheet = rentals[0].getChildFragmentManager().findFragmentByTag("HomeFragment");
                    return sheet != null && sheet.getView() != null && Graph.tap(sheet.getView(), "Title", false);
                }));
                assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.startsWith(
                        "GET /contents/v3/rentals?") && line.contains("sort=TITLE"))));
                assertTrue(Graph.await(() -> titles(rentals[0]).equals(List.of("Garden of Echoes", "Iron Courier", "Moonlit Bakery"))));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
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

    /** Whether a shown text of the view ends with the text (a row's title follows its badges). */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().endsWith(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
