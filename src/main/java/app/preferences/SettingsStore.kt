/*
 * Connects OfflineRepository to the download settings data store and to license requests. Two
 * methods return TransformingFlow views of the store's data, two apply DataStore edits, and
 * newSessionRequest wraps a PostLicenseFlow over holder.remoteApi in a FlowAdapter.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.datastore.DownloadSettingContext
import app.datastore.ResetAllowDownloadStartEdit
import app.datastore.SetAllowCellularDownloadEdit
import app.datastore.TransformingFlow
import app.datastore.downloadSettingsDataStore
import app.download.PostLicenseFlow
import app.flow.FlowAdapter
import kotlinx.coroutines.flow.emitAll
import offline.OfflineRepository

/**
 * Each settings method casts holder.storage to DownloadSettingContext. Any other type
 * throws ClassCastException.
 */
class SettingsStore(val holder: OfflineRepository) {

    fun newSessionRequest(
        accessToken: String,
        deviceId: String,
        deviceFingerprint: String,
        publicKey: String,
        userId: Long
    ): FlowAdapter {
        // PostLicenseFlow takes userId first and accessToken last, unlike this method's parameter
        // order, so check the argument positions whenever either signature changes.
        val block = PostLicenseFlow(userId, deviceId, deviceFingerprint, publicKey, holder.remoteApi, accessToken)
        // The request flow is obtained by calling block inside the lambda given to FlowAdapter,
        // and emitAll forwards all of its values.
        return FlowAdapter { emitAll(block()) }
    }

    fun observeSettings(): TransformingFlow {
        val context = (holder.storage as DownloadSettingContext).context
        // observeSettings and observeFlag read the same data and differ only in the
        // TransformingFlow argument: 0 here and 1 in observeFlag.
        return TransformingFlow(context.downloadSettingsDataStore.data, 0)
    }

    suspend fun clearSettings() {
        val context = (holder.storage as DownloadSettingContext).context
        // Runs as one DataStore edit and suspends until the change is persisted.
        context.downloadSettingsDataStore.edit(ResetAllowDownloadStartEdit(2, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setFlag(isEnabled: Boolean) {
        val context = (holder.storage as DownloadSettingContext).context
        context.downloadSettingsDataStore.edit(SetAllowCellularDownloadEdit(isEnabled, null) as suspend (MutablePreferences) -> Unit)
    }

    fun observeFlag(): TransformingFlow {
        val context = (holder.storage as DownloadSettingContext).context
        return TransformingFlow(context.downloadSettingsDataStore.data, 1)
    }
}
