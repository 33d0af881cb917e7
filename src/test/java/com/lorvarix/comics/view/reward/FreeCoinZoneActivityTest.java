package com.lorvarix.comics.view.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;
import com.lorvarix.ui.proxy.CoinZoneProxyActivity;
import com.lorvarix.ui.webview.FreeCoinActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Free coins: the coin zone's proxy opens the free coin zone and closes; the zone loads its two
 * banners (freecoin_1, freecoin_2) from the server and shows both images above its guide image;
 * the free coin web page is offered only in Korea, so elsewhere it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeCoinZoneActivityTest {

    @Test
    public void theProxyOpensTheZoneWithItsBannersAndTheWebPageClosesOutsideKorea() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            CoinZoneProxyActivity proxy = Robolectric.buildActivity(CoinZoneProxyActivity.class).setup().get();
            assertTrue(proxy.isFinishing());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FreeCoinZoneActivity.class.getName(), next.getComponent().getClassName());

            ActivityController<FreeCoinZoneActivity> controller = Robolectric.buildActivity(FreeCoinZoneActivity.class, next).setup();
            try {
                FreeCoinZoneActivity zone = controller.get();
                assertTrue(Graph.await(() -> !zone.getViewModel().getUiStateFlow().getValue().isLoading()));
                assertTrue(List.copyOf(server.log).stream().anyMatch(line -> line.startsWith("GET /v2/banners") && line.contains("position=freecoin_2")));
                assertEquals("fb-2", zone.getViewModel().getUiStateFlow().getValue().getBannerSecond().getId());
                assertTrue(zone.getViewModel().getUiStateFlow().getValue().getBannerSecond().getImageUrl().matches("http://[^/]+/images/free-coin-banner-2.png"));
                assertTrue(Graph.await(() -> zone.getBinding().firstImage.getDrawable() != null && zone.getBinding().secondImage.getDrawable() != null));
                assertEquals(View.VISIBLE, zone.getBinding().firstImage.getVisibility());
                assertEquals(View.VISIBLE, zone.getBinding().secondImage.getVisibility());
                assertNotNull(zone.getBinding().thirdImage.getDrawable());
                assertFalse(zone.isFinishing());

                assertTrue(Robolectric.buildActivity(FreeCoinActivity.class).setup().get().isFinishing());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
