package app.fragment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The library tab's recents, signed in as the data's demo account (data/library.json seeds its reads):
 * the list shows the read comics, last read first; the filter sheet's Title row stores that order and
 * the list reloads in it; the search key lists the read comics whose titles hold the typed text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RecentsFragmentTest {

    private interface Case {
        void run(ApiServer server, RecentsFragment recents) throws Exception;
    }

    @Test
    public void listsTheReadComicsInTheChosenOrder() throws Exception {
        withRecents((server, recents) -> {
            assertEquals(List.of("Iron Courier", "Seven Doors", "Pixel Knights"), titles(recents));

            new LanguageFragment().show(recents.getChildFragmentManager(), "LanguageFragment");
            assertTrue(Graph.await(() -> recents.getChildFragmentManager().findFragmentByTag("LanguageFragment").getView() != null));
            recents.getChildFragmentManager().findFragmentByTag("LanguageFragment").getView()
                    .findViewById(R.id.recents_preference_order_title).performClick();
            assertTrue(Graph.await(() -> java.util.List.copyOf(server.log).stream().anyMatch(line -> line.contains("/recents?type=comic&filter=all&sort=title"))
                    && titles(recents).equals(List.of("Iron Courier", "Pixel Knights", "Seven Doors"))));
        });
    }

    @Test
    public void searchLeavesTheMatchingComicAlone() throws Exception {
        withRecents((server, recents) -> {
            // the search key asks the server for the read comics whose titles hold the typed text
            recents.getBinding().inputField.setText("seven");
            recents.getBinding().inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(Graph.await(() -> java.util.List.copyOf(server.log).stream().anyMatch(line -> line.contains("q=seven"))
                    && titles(recents).equals(List.of("Seven Doors"))));
        });
    }

    /** Signed in as the data's demo account, the main screen's library tab showing its three read comics. */
    private static void withRecents(Case check) throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.accountByEmail("demo@example.com");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("com.lorvarix.ui.main.MainActivity").asSubclass(Activity.class)).setup();
            try {
                FragmentActivity main = (FragmentActivity) controller.get();
                main.findViewById(R.id.menu_library).performClick();
                RecentsFragment[] recents = new RecentsFragment[1];
                assertTrue(Graph.await(() -> (recents[0] = find(main.getSupportFragmentManager())) != null
                        && titles(recents[0]).size() == 3));
                check.run(server, recents[0]);
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static RecentsFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            RecentsFragment found = fragment instanceof RecentsFragment ? (RecentsFragment) fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The comic titles the list shows, top to bottom. */
    private static List<String> titles(RecentsFragment fragment) {
        List<String> titles = new ArrayList<>();
        if (fragment.getBinding() != null) {
            collect(fragment.getBinding().listView, titles);
        }
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        if (view instanceof TextView && view.isShown()) {
            String text = ((TextView) view).getText().toString();
            // A title row reads the comic's title after its badges (" u Iron Courier").
            List.of("Iron Courier", "Seven Doors", "Pixel Knights").stream().filter(text::endsWith).forEach(titles::add);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
