package app.arcade.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.server.ApiServer;
import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.signin.SignInActivityTest;
import com.lorvarix.ui.webview.WebBrowserActivity;

import app.present.flow.WebBridge;
import app.util.AppHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The drawer's attendance tab, signed in on the sign-in screen (data/account.json's account): it shows
 * the wallet and asks the server for today's attendance; not checked in yet, its button is enabled
 * and opens the attendance page (where the user checks in) at the web host. The web view refreshes
 * the user's token with the refresh token the sign-in stored, then hands the page, whose http host
 * is no trusted host, to the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceFragmentTest {

    @Test
    public void showsTodaysAttendanceAndOpensTheCheckInPage() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            TestKeyStore.install();
            ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
            try {
                signIn.get().binding.emailInput.setText("demo@example.com");
                signIn.get().binding.passwordInput.setText("demo-123");
                SignInActivityTest.tap(signIn.get().binding.signInEmailButton);
                AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
                assertTrue(SignInActivityTest.awaitTicking(() -> accounts.getAccountsByType("com.lorvarix").length == 1));
            } finally {
                signIn.pause().stop().destroy();
            }
            long tokens = List.copyOf(server.log).stream().filter(line -> line.equals("POST /oauth2/token 200")).count();
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                MainActivity activity = main.get();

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

                ActivityController<WebBrowserActivity> page = Robolectric.buildActivity(WebBrowserActivity.class, next[0]).setup();
                try {
                    assertTrue(Graph.await(() -> List.copyOf(server.log).stream().filter(line -> line.equals("POST /oauth2/token 200")).count() == tokens + 1));
                    Intent[] browser = new Intent[1];
                    assertTrue(Graph.await(() -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
                    assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
                    assertEquals(Uri.parse(server.url() + "/en/arcade/attendance"), browser[0].getData());
                } finally {
                    page.pause().stop().destroy();
                }
            } finally {
                main.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * The attendance page in the app's web view: the web host set to one the app trusts (an https host that
     * DeepLinkUtils lists; Robolectric fetches no page and runs no script, so the test does what the page's script
     * does, against the server). The page asks the bridge ("Native") for the signed-in user's token, posts its
     * check-in with it (the server keeps it: today's attendance reads checked in) and closes the screen through
     * the bridge.
     */
    @Test
    public void thePageChecksInWithTheBridgesToken() throws Exception {
        System.setProperty("lorvarix.web.url", "https://comicsapp.example");
        try (ApiServer server = ApiServer.start().pointHosts()) {
            TestKeyStore.install();
            Graph.started();
            Graph.signIn(server, server.store.accountByEmail("demo@example.com"), "demo-123");
            Uri page = Uri.parse("https://comicsapp.example/en/arcade/attendance");
            Intent intent = AppHelpers.INSTANCE.createWebBrowserIntent(RuntimeEnvironment.getApplication(), page, null);
            ActivityController<WebBrowserActivity> screen = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup();
            try {
                android.webkit.WebView view = screen.get().getWebView();
                assertTrue(Graph.await(() -> page.toString().equals(shadowOf(view).getLastLoadedUrl())));
                shadowOf(view).getWebViewClient().onPageFinished(view, page.toString());
                WebBridge bridge = (WebBridge) shadowOf(view).getJavascriptInterface("Native");

                HttpURLConnection checkIn = (HttpURLConnection) new URL(server.url() + "/en/arcade/attendance").openConnection();
                checkIn.setRequestMethod("POST");
                checkIn.setRequestProperty("Authorization", bridge.getRequestHeader("Authorization"));
                assertEquals(200, checkIn.getResponseCode());
                HttpURLConnection today = (HttpURLConnection) new URL(server.url() + "/v1/attendance/today").openConnection();
                today.setRequestProperty("Authorization", bridge.getRequestHeader("Authorization"));
                assertTrue(new String(today.getInputStream().readAllBytes()).contains("\"hasAttendedToday\":true"));

                bridge.close();
                assertTrue(Graph.await(() -> screen.get().isFinishing()));
            } finally {
                screen.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            System.clearProperty("lorvarix.web.url");
        }
    }
}
