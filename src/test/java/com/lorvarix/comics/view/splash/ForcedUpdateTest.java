package com.lorvarix.comics.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * With a catalog whose app.minimumVersion is above the app's version, the splash does not open the
 * main screen: it shows the update dialog with the catalog's update message, whose download button
 * downloads the update package the server names.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {
    @Test
    public void forcedUpdateKeepsTheSplashAndShowsTheUpdateDialog() throws Exception {
        Path source = Path.of("stubs/server/data");
        Path data = Files.createTempDirectory("forced-update");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else if (file.getFileName().toString().equals("catalog.json")) {
                    // The app's version (2026.9.0p) is below this minimum, so the server answers a forced update.
                    Files.writeString(copy, Files.readString(file)
                            .replace("\"minimumVersion\": \"2026.1.0\"", "\"minimumVersion\": \"2027.1.0\""));
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        try (ApiServer server = new ApiServer(data.toFile()).pointHosts()) {
            ComicsApplication app = (ComicsApplication) RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("com.lorvarix.comics.view.splash.SplashActivity").asSubclass(Activity.class), launch).setup();
            try {
                FragmentActivity splash = (FragmentActivity) controller.get();
                Fragment[] dialog = new Fragment[1];
                assertTrue(Graph.await(() -> {
                    Fragment fragment = splash.getSupportFragmentManager().findFragmentById(R.id.container);
                    dialog[0] = fragment == null ? null : fragment.getChildFragmentManager().findFragmentByTag("DownloadDialogFragment");
                    return dialog[0] != null && dialog[0].getView() != null
                            && ((TextView) dialog[0].getView().findViewById(R.id.message)).getText().length() > 0;
                }));
                assertEquals("A new version is out.",
                        ((TextView) dialog[0].getView().findViewById(R.id.message)).getText().toString());
                assertNull(shadowOf(app).getNextStartedActivity());
                // This build is the app's own distribution: the download button downloads the server's package.
                dialog[0].getView().findViewById(R.id.download_button).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                org.robolectric.shadows.ShadowDownloadManager downloads = shadowOf((android.app.DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
                assertEquals(1, downloads.getRequestCount());
                assertTrue(shadowOf(downloads.getRequest(((app.ui.DownloadDialogFragment) dialog[0]).getDownloadObserver().getDownloadId())).getUri().toString().matches("http://127\\.0\\.0\\.1:\\d+/downloads/comics-2027\\.1\\.0\\.apk"));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
