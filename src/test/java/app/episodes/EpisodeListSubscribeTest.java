package app.episodes;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The episode list's heart subscribes to the comic on the server (its snackbar shows its text); a second tap unsubscribes. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeListSubscribeTest {
    @Test
    public void theHeartSubscribesAndASecondTapUnsubscribes() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.accountByEmail("demo@example.com");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodesActivity.class).putExtra("alias", "moonlit_bakery");
            ComicEpisodesActivity activity = Robolectric.buildActivity(ComicEpisodesActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            assertTrue(Graph.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4));
            String subscription = "/v2/users/" + account.id + "/subscriptions/1001 200";
            Shadows.shadowOf(activity).clickMenuItem(R.id.episodes_action_favorite);
            assertTrue(server.log.toString(), Graph.await(() -> server.log.contains("POST " + subscription)));
            // its snackbar shows its text whole, above the list's bottom bar (it is anchored there), not squeezed over the toolbar
            View toolbar = activity.findViewById(R.id.toolbar), bottomBar = activity.findViewById(R.id.contentLayout);
            assertTrue(Graph.await(() -> {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                TextView message = activity.getWindow().getDecorView().findViewById(R.id.snackbar_message);
                Rect shown = new Rect();
                return message != null && message.isShown() && "Wait for free to read the next episode.".equals(message.getText().toString())
                        && message.getGlobalVisibleRect(shown) && shown.height() == message.getHeight() && message.getHeight() > 0
                        && shown.top >= top(toolbar) + toolbar.getHeight() && shown.bottom <= top(bottomBar);
            }));
            EpisodeListFragment2 episodes = find(activity.getSupportFragmentManager());
            // the second tap reads the subscription from the list's state, which the answer updates
            assertTrue(Graph.await(() -> Boolean.TRUE.equals(episodes.getEpisodesViewModel().getEpisodesState().getValue().getFirst().getComic().getSubscription())));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the menu takes one tap per half second
            Shadows.shadowOf(activity).clickMenuItem(R.id.episodes_action_favorite);
            assertTrue(server.log.toString(), Graph.await(() -> server.log.contains("DELETE " + subscription)));
        }
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    private static EpisodeListFragment2 find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            EpisodeListFragment2 found = fragment instanceof EpisodeListFragment2 ? (EpisodeListFragment2) fragment : find(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
