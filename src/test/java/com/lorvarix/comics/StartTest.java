package com.lorvarix.comics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.lorvarix.common.ServerProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program starts from its manifest: the application is ComicsApplication, and the launcher
 * activity shows the splash screen (its fragment in the container), which asks the server for the
 * app's versions and then opens the main screen, which stays.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String SPLASH_ACTIVITY = "com.lorvarix.comics.view.splash.SplashActivity";
    static final String SPLASH_FRAGMENT = "app.splash.SplashFragment";
    static final String MAIN_ACTIVITY = "com.lorvarix.ui.main.MainActivity";

    @Test
    public void applicationIsComicsApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ComicsApplication);
    }

    @Test
    public void launcherActivityShowsSplash() throws Exception {
        ComicsApplication app = (ComicsApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(SPLASH_ACTIVITY, launch.getComponent().getClassName());

        Class<? extends Activity> type = Class.forName(SPLASH_ACTIVITY).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        int container = app.getResources().getIdentifier("container", "id", app.getPackageName());
        Fragment splash = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(container);
        assertNotNull(splash);
        assertEquals(SPLASH_FRAGMENT, splash.getClass().getName());
        assertNotNull(splash.getView());
    }

    @Test
    public void splashOpensMainScreenAfterVersionCheck() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "")) {
            server.body = "{}";
            ComicsApplication app = (ComicsApplication) RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Robolectric.buildActivity(Class.forName(SPLASH_ACTIVITY).asSubclass(Activity.class), launch).setup();
            Intent next = null;
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
            }
            assertEquals("GET /v1/applications/1/versions", server.request);
            assertNotNull(next);
            assertEquals(MAIN_ACTIVITY, next.getComponent().getClassName());

            // The main screen that the splash opens stays (it does not send the user back to the splash).
            Activity main = Robolectric.buildActivity(Class.forName(MAIN_ACTIVITY).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(main.isFinishing());
            // Its tab pager is laid out with room on screen.
            assertTrue(main.findViewById(R.id.navigation_view).getHeight() > 0);
        }
    }
}
