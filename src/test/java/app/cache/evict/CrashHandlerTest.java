package app.cache.evict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.request.AdRequestFactory;
import com.google.gson.JsonObject;
import com.lorvarix.comics.Graph;
import com.lorvarix.server.AdArea;
import com.lorvarix.server.ApiServer;
import com.obleria.sdk.ads.splash.ObleRiaSplashAdView;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An ad view's load fails (no ad is available) and the ad SDK's error handler reports the caught
 * error to the log host that the settings name: the report carries the error's code, its severity
 * and the app it came from.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Before the application starts, so that the ad SDK's setup takes the server as its hosts.
        server = ApiServer.start().pointHosts();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void failedAdLoadIsReportedToLogHost() throws Exception {
        ObleRiaSplashAdView view = new ObleRiaSplashAdView(RuntimeEnvironment.getApplication());
        view.setPlacementCode("splash");
        view.loadAd(new AdRequestFactory(17).create());

        assertTrue(Graph.await(() -> server.log.contains("PUT /api/v1/error-log 200")));
        JsonObject report = AdArea.reports().stream()
                .filter(taken -> "3000".equals(taken.get("message").getAsString())).findFirst().orElseThrow();
        assertEquals("ERROR", report.get("level").getAsString());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), report.get("buildId").getAsString());
    }
}
