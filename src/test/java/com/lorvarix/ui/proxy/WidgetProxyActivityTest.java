package com.lorvarix.ui.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.ui.main.MainActivity;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A widget button's intent (WidgetProxyIntents) opens its screen (Daily, Presents and Recent: the main screen on their tab). The proxy ends its process after the launch
 * (exitProcess); the test refuses that exit, which the proxy's runCatching takes as it takes any failure.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetProxyActivityTest {

    private static String opened(Intent intent) {
        return started(intent).getComponent().getClassName();
    }

    @SuppressWarnings("removal")
    private static Intent started(Intent intent) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("the test keeps its process");
            }
        });
        try {
            WidgetProxyActivity proxy = Robolectric.buildActivity(WidgetProxyActivity.class, intent).setup().get();
            return shadowOf(proxy).getNextStartedActivity();
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void theRankingButtonOpensTheRankings() {
        Intent button = WidgetProxyIntents.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), WidgetProxyActivity.Route.Ranking.INSTANCE);
        assertEquals(RankingActivity.class.getName(), opened(button));
    }

    @Test
    public void theDailyPresentsAndRecentButtonsOpenTheirTabs() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Object[][] buttons = {{WidgetProxyActivity.Route.Original.INSTANCE, R.id.menu_series},
                    {WidgetProxyActivity.Route.Presents.INSTANCE, R.id.menu_present}, {WidgetProxyActivity.Route.Recents.INSTANCE, R.id.menu_library}};
            for (Object[] button : buttons) {
                Intent main = started(WidgetProxyIntents.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), (WidgetProxyActivity.Route) button[0]));
                ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
                try {
                    BottomNavigationView bar = controller.get().findViewById(R.id.drawer);
                    assertTrue(button[0] + " " + main.getData(), Graph.await(() -> bar.getSelectedItemId() == (int) button[1]));
                } finally {
                    controller.pause().stop().destroy();
                }
            }
        }
    }

    @Test
    public void anIntentWithoutARouteOpensTheMainScreen() {
        assertEquals(MainActivity.class.getName(), opened(new Intent(RuntimeEnvironment.getApplication(), WidgetProxyActivity.class)));
    }
}
