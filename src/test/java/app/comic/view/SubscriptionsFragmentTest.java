package app.comic.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
 * the load ends.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsFragmentTest {

    @Test
    public void showsTheUsersSubscriptionsList() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class).setup();
            try {
                RankingActivity activity = controller.get();
                SubscriptionsFragment fragment = new SubscriptionsFragment();
                activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();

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
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
