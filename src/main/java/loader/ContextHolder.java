/*
 * Bundles the application context, the shared default Settings and a new LoaderConfig for each
 * holder.
 */
package loader;

import android.content.Context;

import app.lifecycle2.LoaderConfig;
import app.lifecycle2.SizeModeChecks;
import image.Settings;

public final class ContextHolder {
    public final Context appContext;
    public final Settings settings;
    public final LoaderConfig helper;

    public ContextHolder(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held.
        this.appContext = context.getApplicationContext();
        this.settings = SizeModeChecks.defaultInstance;
        this.helper = new LoaderConfig();
    }
}
