package app.arcade.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.os.Looper;
import android.view.View;

import app.auth4.UserSessionViewModel;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.ui.main.MainActivity;

import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The drawer's Sign out, signed in: the stored account is removed and the drawer shows the
 * signed-out state (the sign-in line, no user menu), whose sign-in line opens the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signOutRemovesTheAccountAndTheDrawerShowsSignedOut() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            account.extra.put("transferAgreement", true);
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            // The session's user as the sign-in caches it.
            UserSessionViewModel session = ((ComicsApplication) RuntimeEnvironment.getApplication()).getUserState();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> session.fetchUser(next));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                MainActivity activity = controller.get();
                AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());

                HomeFragment[] drawer = new HomeFragment[1];
                assertTrue(Graph.await(() -> {
                    drawer[0] = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_layout_fragment_activity);
                    return drawer[0] != null && drawer[0].getBinding() != null
                            && drawer[0].getBinding().signOutView.getVisibility() == View.VISIBLE;
                }));

                // What the sign-out's steps throw on the main thread (a user refresh fed the wrong value) fails the test.
                Throwable[] thrown = new Throwable[1];
                Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> thrown[0] = error);
                drawer[0].getBinding().signOutView.performClick();
                // The tap goes through after a second without another.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
                assertTrue(Graph.await(() -> accounts.getAccountsByType("com.lorvarix").length == 0
                        && drawer[0].getBinding().userMenu.getVisibility() == View.GONE));
                assertEquals(View.VISIBLE, drawer[0].getBinding().loginButton.getVisibility());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
                assertEquals(null, thrown[0]);

                // Signed out, the drawer's "Please log in." row opens the sign-in screen once the drawer has slid shut.
                activity.findViewById(R.id.toggle_tooltip_setting_image_view).performClick();
                frames(activity);
                drawer[0].getBinding().loginButton.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
                frames(activity);
                assertEquals("com.lorvarix.ui.signin.SignInActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** A second of the screen's frames, as a device draws them: the drawer slides to rest and its listeners hear it. */
    private static void frames(MainActivity activity) {
        View window = activity.getWindow().getDecorView();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
