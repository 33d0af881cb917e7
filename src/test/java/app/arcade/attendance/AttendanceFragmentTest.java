package app.arcade.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.ui.main.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The drawer's attendance tab, signed in: it shows the wallet and asks the server for today's
 * attendance; not checked in yet, its button is enabled and opens the attendance page (where the
 * user checks in) at the web host.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceFragmentTest {

    @Test
    public void showsTodaysAttendanceAndOpensTheCheckInPage() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            account.extra.put("transferAgreement", true);
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

            AttendanceFragment[] tab = new AttendanceFragment[1];
            assertTrue(Graph.await(() -> {
                Fragment drawer = activity.getSupportFragmentManager().findFragmentById(R.id.main_layout_fragment_activity);
                for (Fragment child : drawer == null ? List.<Fragment>of() : drawer.getChildFragmentManager().getFragments()) {
                    tab[0] = child instanceof AttendanceFragment ? (AttendanceFragment) child : tab[0];
                }
                return tab[0] != null && tab[0].getBinding() != null && tab[0].getBinding().attendanceMoveButton.isEnabled();
            }));
            assertTrue(List.copyOf(server.log).contains("GET /v1/attendance/today 200"));

            tab[0].getBinding().attendanceMoveButton.performClick();
            // The tap goes through after a second without another.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            Intent[] next = new Intent[1];
            assertTrue(Graph.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
            assertEquals("com.lorvarix.ui.webview.WebBrowserActivity", next[0].getComponent().getClassName());
            assertTrue(next[0].getExtras().keySet().stream()
                    .anyMatch(key -> String.valueOf(next[0].getExtras().get(key)).equals(server.url() + "/en/arcade/attendance")));
        }
    }
}
