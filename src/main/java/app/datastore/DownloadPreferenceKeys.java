/*
 * Declares the boolean DataStore keys allow_download_cellular and allow_download_start, which
 * SetAllowCellularDownloadEdit and ResetAllowDownloadStartEdit write.
 */
package app.datastore;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class DownloadPreferenceKeys {
    public static final Preferences.Key allowDownloadCellular = PreferencesKeys.booleanKey("allow_download_cellular");
    public static final Preferences.Key allowDownloadStart = PreferencesKeys.booleanKey("allow_download_start");
}
