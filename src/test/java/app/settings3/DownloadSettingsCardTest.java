package app.settings3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;
import androidx.datastore.preferences.core.Preferences;
import app.datastore.DownloadPreferenceKeys;
import app.datastore.DownloadSettingPreferences;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The settings screen's download card: it shows the downloaded files' size and the stored mobile-data download
 * setting (the one the download coordinator reads), its switch stores the other value, and its delete row removes
 * the files and then stays disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsCardTest {

    @Test
    public void switchStoresTheSettingAndDeleteRowRemovesTheDownloads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File episode = new File(context.getExternalFilesDir(null), "episode-1.zip");
        Files.write(episode.toPath(), new byte[300 * 1024]);
        Graph.started();
        run((scope, cont) -> androidx.datastore.preferences.core.PreferencesKt.edit(DownloadSettingPreferences.INSTANCE.getDataStore(context),
                new app.datastore.SetAllowCellularDownloadEdit(false, null), cont));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(
                "com.lorvarix.comics.view.settings.SettingsActivity").asSubclass(Activity.class)).setup();
        try {
            Activity screen = controller.get();
            TextView size = screen.findViewById(R.id.switch_setting_title_text);
            SwitchMaterial cellular = screen.findViewById(R.id.switch_setting_switch_toggle);
            assertTrue(Graph.await(() -> "0.3 MB".equals(size.getText().toString()) && !cellular.isChecked()));

            cellular.performClick();
            assertTrue(Graph.await(() -> Boolean.TRUE.equals(stored().get(DownloadPreferenceKeys.allowDownloadCellular))));

            screen.findViewById(R.id.switch_setting_divider).performClick();
            assertTrue(Graph.await(() -> "0.0 MB".equals(size.getText().toString()) && !episode.exists()));
            assertFalse(screen.findViewById(R.id.switch_setting_divider).isEnabled());
            assertEquals(0.4f, screen.findViewById(R.id.switch_setting_subtitle_text).getAlpha(), 0.001f);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    private static Preferences stored() {
        return (Preferences) run((scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(DownloadSettingPreferences.INSTANCE
                .getDataStore(RuntimeEnvironment.getApplication()).getData(), cont));
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
