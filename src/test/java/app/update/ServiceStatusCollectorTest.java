package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The splash checks the service's status at each start, reading the status file from the status host: an inspection
 * makes the service unavailable, and the splash shows the maintenance dialog with its texts instead of the main screen;
 * its OK closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceStatusCollectorTest {

    @Test
    public void inspectionMakesTheServiceUnavailable() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            JsonObject status = server.store.data("account").getAsJsonObject("status");
            status.addProperty("status", "inspect");
            status.add("title", JsonParser.parseString("{\"US\":\"Maintenance\",\"KR\":\"Maintenance\",\"JP\":\"Maintenance\"}"));
            ComicsApplication app = (ComicsApplication) RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("com.lorvarix.comics.view.splash.SplashActivity").asSubclass(Activity.class), launch).setup();
            try {
                FragmentActivity splash = (FragmentActivity) controller.get();
                Fragment[] dialog = new Fragment[1];
                assertTrue(server.log.toString(), Graph.await(() -> {
                    Fragment fragment = splash.getSupportFragmentManager().findFragmentById(R.id.container);
                    dialog[0] = fragment == null ? null : fragment.getChildFragmentManager().findFragmentByTag("MaintenanceDialogFragment");
                    return dialog[0] != null && dialog[0].getView() != null
                            && ((TextView) dialog[0].getView().findViewById(R.id.service_error_message)).getText().length() > 0;
                }));
                assertEquals("Maintenance", ((TextView) dialog[0].getView().findViewById(R.id.service_error_message)).getText().toString());
                assertNull(shadowOf(app).getNextStartedActivity());
                // Its OK (a second's debounce) closes the app.
                dialog[0].getView().findViewById(R.id.service_error_button).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
                assertTrue(splash.isFinishing());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
