/*
 * Declares the string DataStore key downloads_filter, written by SetDownloadsFilterEdit.
 */
package app.datastore;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class DownloadsFilterKeys {
    public static final Preferences.Key downloadsFilter = PreferencesKeys.stringKey("downloads_filter");
}
