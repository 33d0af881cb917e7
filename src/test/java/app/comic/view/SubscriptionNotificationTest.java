package app.comic.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.library.data.core.comic.Comic;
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
 * The subscriptions tab's notification switches, as the data's demo account (subscribed to Seven Doors and Office
 * Hours, both on): a row's switch turns that comic's notification off on the server; a change asked while another is
 * still on its way is refused and its row is set back.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionNotificationTest {

    /** What a case does with the subscriptions list once its two rows are shown. */
    private interface Case {
        void run(ApiServer server, Store.Account account, SubscriptionsFragment fragment, RecyclerView list, ComicAdapter adapter) throws Exception;
    }

    @Test
    public void aRowsSwitchTurnsItsNotificationOff() throws Exception {
        withList((server, account, fragment, list, adapter) -> {
            assertEquals("Seven Doors", adapter.getCurrentList().get(0).getTitle());
            ((ComicViewHolder) list.findViewHolderForAdapterPosition(0)).getNotificationView().performClick();
            String put = "PUT /v2/users/" + account.id + "/subscriptions/1003/notification 200";
            assertTrue(Graph.await(() -> List.copyOf(server.log).contains(put)));
            assertEquals(Boolean.FALSE, adapter.getCurrentList().get(0).getNotification());
        });
    }

    @Test
    public void aChangeAskedWhileAnotherIsOnItsWayIsRefusedAndSetBack() throws Exception {
        withList((server, account, fragment, list, adapter) -> {
            // The main looper doesn't run between the two calls, so the first change is still on its way.
            Comic officeHours = adapter.getCurrentList().get(1);
            officeHours.setNotification(false);
            fragment.getViewModel().updateField("1003", false);
            fragment.getViewModel().updateField("1005", false);
            assertTrue(Graph.await(() -> Boolean.TRUE.equals(officeHours.getNotification())
                    && List.copyOf(server.log).contains("PUT /v2/users/" + account.id + "/subscriptions/1003/notification 200")));
            assertTrue(List.copyOf(server.log).stream().noneMatch(line -> line.contains("/1005/notification")));
        });
    }

    private static void withList(Case check) throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.accountByEmail("demo@example.com");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class).setup();
            try {
                SubscriptionsFragment fragment = new SubscriptionsFragment();
                controller.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
                RecyclerView list = fragment.getBinding().recyclerView;
                assertTrue(Graph.await(() -> list.getAdapter() instanceof ComicAdapter && list.findViewHolderForAdapterPosition(1) != null));
                check.run(server, account, fragment, list, (ComicAdapter) list.getAdapter());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
