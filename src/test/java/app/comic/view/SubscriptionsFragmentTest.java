package app.comic.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.lorvarix.comics.Graph;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library tab's subscriptions, as the data's demo account (subscribed to Seven Doors and Office Hours): the tab
 * asks the server for the user's subscriptions in the stored filter and order, and its binding shows the list (header,
 * not the edit bar) once the load ends; the search field's search key asks for the subscriptions whose titles hold the text.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsFragmentTest {

    @Test
    public void showsTheUsersSubscriptionsList() throws Exception {
        withSubscriptions((server, account, main, fragment) -> {
            String asked = "GET /v2/users/" + account.id + "/subscriptions?type=comic&filter=all&sort=updatedAt";
            assertTrue(List.copyOf(server.log).stream().anyMatch(line -> line.startsWith(asked)));
            // The list shows once the load has ended (it stays hidden while loading).
            assertTrue(Graph.await(() -> {
                fragment.getBinding().executePendingBindings();
                return fragment.getBinding().recyclerView.getVisibility() == View.VISIBLE;
            }));
            assertEquals(View.VISIBLE, fragment.getBinding().contentLayout.getVisibility());
            assertEquals(View.GONE, fragment.getBinding().buttonLayout.getVisibility());
        });
    }

    @Test
    public void theSearchKeyListsTheSubscriptionsWhoseTitlesHoldTheText() throws Exception {
        withSubscriptions((server, account, main, fragment) -> {
            fragment.getBinding().inputField.setText("seven");
            fragment.getBinding().inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.contains("q=seven"))
                    && Integer.valueOf(1).equals(fragment.getViewModel().getOrderLiveData().getValue())));
            fragment.getBinding().inputField.setText("zzz"); // none, then the field emptied: both come back
            fragment.getBinding().inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.contains("q=zzz"))
                    && Integer.valueOf(0).equals(fragment.getViewModel().getOrderLiveData().getValue())));
            fragment.getBinding().inputField.setText("");
            fragment.getBinding().inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(Graph.await(() -> { // the rows, with no empty view over them and Edit on
                fragment.getBinding().executePendingBindings();
                return Integer.valueOf(2).equals(fragment.getViewModel().getOrderLiveData().getValue())
                        && fragment.getBinding().emptyView.getVisibility() == View.GONE && fragment.getBinding().loginButton.isEnabled();
            }));
        });
    }

    @Test
    public void theSheetsFreeRowAsksForTheFreeSubscriptions() throws Exception {
        withSubscriptions((server, account, main, fragment) -> {
            fragment.getBinding().retryButton.performClick(); // the filter label opens the sheet; its Free row picks filter=dailyfree
            assertTrue(Graph.await(() -> {
                Fragment sheet = fragment.getChildFragmentManager().findFragmentByTag("LanguageFragment");
                return sheet != null && sheet.getView() != null && Graph.tap(sheet.getView(), "Free", false);
            }));
            assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.contains("filter=dailyfree&sort=updatedAt"))
                    && fragment.getChildFragmentManager().findFragmentByTag("LanguageFragment") == null)); // the pick closed the sheet
        });
    }

    /**
     * Opens the main screen's library → Subscriptions (signed in as the demo account) and runs the case once the
     * opening has set the search field's query (empty) and the list counts the account's two subscriptions.
     */
    private static void withSubscriptions(Graph.LibraryTabCase<SubscriptionsFragment> check) throws Exception {
        Graph.withLibraryTab(SubscriptionsFragment.class, "Subscriptions", fragment -> fragment.getBinding() != null
                && "".equals(fragment.getViewModel().getPreferenceLiveData().getValue())
                && Integer.valueOf(2).equals(fragment.getViewModel().getOrderLiveData().getValue()), check);
    }
}
