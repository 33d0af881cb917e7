package com.lorvarix.ui.proxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.ui.main.MainActivity;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A widget button's intent (WidgetProxyIntents) opens its screen. The proxy ends its process after the launch
 * (exitProcess); the test refuses that exit, which the proxy's runCatching takes as it takes any failure.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetProxyActivityTest {

    @SuppressWarnings("removal")
    private static String opened(Intent intent) {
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
            return shadowOf(proxy).getNextStartedActivity().getComponent().getClassName();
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
    public void anIntentWithoutARouteOpensTheMainScreen() {
        assertEquals(MainActivity.class.getName(), opened(new Intent(RuntimeEnvironment.getApplication(), WidgetProxyActivity.class)));
    }
}
