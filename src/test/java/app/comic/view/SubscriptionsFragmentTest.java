package app.comic.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The library tab's subscriptions, signed in: the tab asks the server for the user's subscriptions
 * in the stored filter and order, and its binding shows the list (header, not the edit bar) once
 * the load ends; the search field's search key asks for the subscriptions whose titles hold the text.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsFragmentTest {

    private interface Case {
        void run(ApiServer server, Store.Account account, SubscriptionsFragment fragment) throws Exception;
    }

    @Test
    public void showsTheUsersSubscriptionsList() throws Exception {
        withSubscriptions(null, (server, account, fragment) -> {
            String asked = "GET /v2/users/" + account.id + "/subscriptions?type=comic&filter=all&sort=updatedAt";
            assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.startsWith(asked))
                    && fragment.getViewModel().getOrderLiveData().getValue() != null));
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
        // the data's demo account subscribes to Seven Doors and Office Hours
        withSubscriptions("demo@example.com", (server, account, fragment) -> {
            assertTrue(Graph.await(() -> Integer.valueOf(2).equals(fragment.getViewModel().getOrderLiveData().getValue())));
            fragment.getBinding().inputField.setText("seven");
            fragment.getBinding().inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.contains("q=seven"))
                    && Integer.valueOf(1).equals(fragment.getViewModel().getOrderLiveData().getValue())));
        });
    }

    /** Signs in (a new reader, or the data's account of that email), and shows the tab's fragment. */
    private static void withSubscriptions(String email, Case check) throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = email == null ? server.store.signUp("reader@example.com", "pw")
                    : server.store.accountByEmail(email);
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class).setup();
            try {
                SubscriptionsFragment fragment = new SubscriptionsFragment();
                controller.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
                check.run(server, account, fragment);
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
