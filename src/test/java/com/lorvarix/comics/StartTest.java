package com.lorvarix.comics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvarix.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The program starts from its manifest: the application is ComicsApplication, and the launcher
 * activity shows the splash screen (its fragment in the container), which asks the server (the API
 * server's replacement) for the app's versions and then opens the main screen, which stays and shows
 * the catalog's comics on its home tab.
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        try {
            Activity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();

            int container = app.getResources().getIdentifier("container", "id", app.getPackageName());
            Fragment splash = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(container);
            assertNotNull(splash);
            assertEquals(SPLASH_FRAGMENT, splash.getClass().getName());
            assertNotNull(splash.getView());
        } finally {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void splashOpensMainScreenWithTheCatalogOnItsHomeTab() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ComicsApplication app = (ComicsApplication) RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<? extends Activity> splash = Robolectric.buildActivity(Class.forName(SPLASH_ACTIVITY).asSubclass(Activity.class), launch).setup();
            try {
                Intent[] next = new Intent[1];
                assertTrue(Graph.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
                assertEquals("GET /v1/applications/1/versions 200", server.log.get(0));
                assertEquals(MAIN_ACTIVITY, next[0].getComponent().getClassName());

                // The main screen that the splash opens stays (it does not send the user back to the splash),
                // and its home tab shows the newest comic of the catalog (stubs/server/data/catalog.json).
                ActivityController<? extends Activity> mainController = Robolectric.buildActivity(Class.forName(MAIN_ACTIVITY).asSubclass(Activity.class), next[0]).setup();
                try {
                    Activity main = mainController.get();
                    assertTrue(Graph.await(() -> shows(main.getWindow().getDecorView(), "Quiet Harbor")));
                    assertFalse(main.isFinishing());
                    // The main banner's counter ("1 / 3") is laid out over the banner.
                    TextView total = main.findViewById(R.id.tv_indicator_total);
                    assertTrue(Graph.await(() -> total.isShown() && total.getWidth() > 0 && "3".contentEquals(total.getText())));
                    // Scrolled down to the Originals card: its "More" sits above its pager, not under it.
                    androidx.recyclerview.widget.RecyclerView home = list(main.getWindow().getDecorView(), app.home.section.HomeContentAdapter.class);
                    View[] more = new View[1];
                    assertTrue(Graph.await(() -> { home.scrollBy(0, 200); return (more[0] = main.findViewById(R.id.home_order_original_more)) != null && more[0].isShown(); }));
                    assertTrue(more[0].getBottom() <= ((View) more[0].getParent()).findViewById(R.id.home_order_original_pager).getTop());
                    // Its tab pager is laid out with room on screen.
                    assertTrue(main.findViewById(R.id.navigation_view).getHeight() > 0);
                    // The home comes back with its rows after the bottom navigation's other tabs (the pager removes
                    // the home page on the way and adds it again).
                    for (int tab : new int[] {R.id.menu_series, R.id.menu_finished, R.id.menu_present, R.id.menu_library, R.id.menu_home}) {
                        main.findViewById(tab).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    assertTrue(Graph.await(() -> shows(main.getWindow().getDecorView(), "Quiet Harbor")));
                    // Back with the drawer closed ends the app.
                    ((androidx.activity.ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
                    assertTrue(main.isFinishing());
                } finally {
                    mainController.pause().stop().destroy();
                }
            } finally {
                splash.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void mainBannerTapOpensItsComicsEpisodeList() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(MAIN_ACTIVITY).asSubclass(Activity.class)).setup();
            try {
                Activity main = controller.get();
                // The banner's card in the middle of the carousel: the server's first main banner (Moonlit Bakery).
                View[] card = new View[1];
                assertTrue(Graph.await(() -> {
                    androidx.recyclerview.widget.RecyclerView cards = list(main.getWindow().getDecorView(), banner4.MainBannerAdapter.class);
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = cards == null ? null : cards.findViewHolderForAdapterPosition(
                            ((com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView) cards.getParent().getParent()).getCurrentIndex());
                    return holder != null && (card[0] = holder.itemView).isShown();
                }));
                card[0].performClick();
                Intent link = shadowOf(main).getNextStartedActivity();
                assertEquals("lorvarix://comic/moonlit_bakery", link.getDataString());
                // The link goes where the device sends it: the comic's episode list, which shows the comic.
                Activity proxy = Robolectric.buildActivity(com.lorvarix.ui.proxy.ContentUriProxyActivity.class, link).setup().get();
                Intent episodes = shadowOf(proxy).getNextStartedActivity();
                assertEquals(com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity.class.getName(),
                        proxy.getPackageManager().resolveActivity(episodes, 0).activityInfo.name);
                ActivityController<? extends Activity> list = Robolectric.buildActivity(com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity.class, episodes).setup();
                try {
                    assertTrue(Graph.await(() -> shows(list.get().getWindow().getDecorView(), "Moonlit Bakery")));
                } finally {
                    list.pause().stop().destroy();
                }
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void homeShowsTheFirstCurationOfItsCurationSection() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(MAIN_ACTIVITY).asSubclass(Activity.class)).setup();
            try {
                Activity main = controller.get();
                assertTrue(Graph.await(() -> shows(main.getWindow().getDecorView(), "Quiet Harbor")));
                // Scrolled down the home: the catalog's first curation (stubs/server/data/catalog.json) has its row.
                androidx.recyclerview.widget.RecyclerView home = list(main.getWindow().getDecorView(), app.home.section.HomeContentAdapter.class);
                assertTrue(Graph.await(() -> { home.scrollBy(0, 200); return shows(main.getWindow().getDecorView(), "Because you like romance"); }));
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The first list under {@code view} whose adapter is a {@code type}. */
    static androidx.recyclerview.widget.RecyclerView list(View view, Class<?> type) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && type.isInstance(((androidx.recyclerview.widget.RecyclerView) view).getAdapter())) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = list(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a shown text view under {@code view} reads {@code text}. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
