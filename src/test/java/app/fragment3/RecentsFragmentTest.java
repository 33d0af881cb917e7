package app.fragment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
            // the stored order (Recently read) is marked: its row's check shows
            assertTrue(Graph.await(() -> ((android.view.ViewGroup) recents.getChildFragmentManager().findFragmentByTag("LanguageFragment").getView()
                    .findViewById(R.id.recents_preference_order_history)).getChildAt(1).getVisibility() == android.view.View.VISIBLE));
            recents.getChildFragmentManager().findFragmentByTag("LanguageFragment").getView()
                    .findViewById(R.id.recents_preference_order_title).performClick();
            assertTrue(Graph.await(() -> java.util.List.copyOf(server.log).stream().anyMatch(line -> line.contains("/recents?type=comic&filter=all&sort=title"))
                    && titles(recents).equals(List.of("Iron Courier", "Pixel Knights", "Seven Doors"))
                    && recents.getChildFragmentManager().findFragmentByTag("LanguageFragment") == null)); // the pick closed the sheet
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
            assertEquals(1, recents.getBinding().listView.getItemDecorationCount()); // the reloaded list keeps one divider: rows evenly spaced
        });
    }

    @Test
    public void signedOutItsSignInViewOpensSignIn() throws Exception {
        // the account is taken off before the main screen opens: the guest's load is refused and the sign-in view shows
        Graph.withLibraryTab(RecentsFragment.class, null,
                (server, account) -> android.accounts.AccountManager.get(org.robolectric.RuntimeEnvironment.getApplication())
                        .removeAccountExplicitly(new android.accounts.Account(account.email, "com.lorvarix")),
                recents -> recents.getBinding() != null && recents.getBinding().errorSecondary.isShown(),
                (server, account, main, recents) -> {
                    assertTrue(Graph.tap(recents.getBinding().errorSecondary, "Sign in", false));
                    assertEquals("com.lorvarix.ui.signin.SignInActivity",
                            org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
                });
    }

    /** Signed in as the data's demo account, the main screen's library tab showing its three read comics. */
    private static void withRecents(Case check) throws Exception {
        Graph.withLibraryTab(RecentsFragment.class, null, recents -> titles(recents).size() == 3,
                (server, account, main, recents) -> check.run(server, recents));
    }

    /** The comic titles the list shows, top to bottom (a title row reads the comic's title after its badges: " u Iron Courier"). */
    private static List<String> titles(RecentsFragment fragment) {
        return Graph.titles(fragment.getBinding() == null ? null : fragment.getBinding().listView, List.of("Iron Courier", "Seven Doors", "Pixel Knights"));
    }
}
