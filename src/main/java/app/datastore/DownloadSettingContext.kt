package app.datastore

import android.content.Context
import storage.OfflineStorage

/**
 * Holds a Context and declares no members of its own: the local half of OfflineRepository, whose
 * download settings data store SettingsStore reads through this context.
 */
class DownloadSettingContext(val context: Context) : OfflineStorage
