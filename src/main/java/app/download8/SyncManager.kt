/*
 * Holds the current episode state map. publishStates stores each new map and passes it to
 * stateListener. Construction launches three collectors on scope, one per coordinator flow, so
 * they run for as long as that scope lives. The request id comes from storage and the auth values
 * come from the identifier provider; either may be missing, and callers stop in that case. Both
 * setStatus methods rebuild the map over ids alone, so an episode outside ids is left out.
 */
package app.download8

import identity.IdentifierProvider
import coordinator.DownloadCoordinatorApi
import playback.DownloadState as EpisodeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.preferences.PreferenceDataSource
import app.state3.MapStateUpdater
import java.util.LinkedHashMap

class SyncManager(
    val scope: CoroutineScope,
    val coordinator: DownloadCoordinatorApi,
    val storage: PreferenceDataSource,
    val downloadAuthProvider: IdentifierProvider,
    val stateListener: MapStateUpdater,
    @JvmField val sink: MapStateUpdater
) {
    /**
     * RefreshStatesJob compares this with its own value to discard stale results.
     */
    var version: Long = 0L

    @JvmField var ids: Set<Long> = emptySet()

    @JvmField var states: Map<Long, EpisodeState> = emptyMap()

    @JvmField var pendingStates: Map<Long, EpisodeState> = emptyMap()

    init {
        scope.launch { ObserveProgressFlow(this@SyncManager).run(this) }
        scope.launch { ObserveErrorFlow(this@SyncManager).run(this) }
        scope.launch { ObserveStateFlow(this@SyncManager).run(this) }
    }

    suspend fun fetchRequestId(): String? {
        val id = storage.readPreferences() ?: return null
        return id.toString()
    }

    /**
     * Returns null if any of the three values is missing, since all three are needed.
     */
    internal suspend fun fetchKeyPair(): DownloadAuth? {
        val token = downloadAuthProvider.getAuthToken() ?: return null
        val deviceId = downloadAuthProvider.getDeviceId() ?: return null
        val firebaseId = downloadAuthProvider.getFirebaseInstallationId() ?: return null
        return DownloadAuth(
            accessToken = token,
            deviceId = deviceId,
            deviceFingerprint = firebaseId
        )
    }

    fun setStatusForIds(episodes: Set<Long>, status: EpisodeState) {
        val map = LinkedHashMap<Long, EpisodeState>()
        for (id in ids) {
            // Ids with no known state fall back to IDLE. For example, ids {1,2}, episodes {2} and
            // empty states give 1→IDLE and 2→status.
            map[id] = if (episodes.contains(id)) status else (states[id] ?: EpisodeState.IDLE)
        }
        publishStates(map)
    }

    fun setStatusForId(episodeId: Long, status: EpisodeState) {
        val map = LinkedHashMap<Long, EpisodeState>()
        for (id in ids) {
            map[id] = if (id == episodeId) status else (states[id] ?: EpisodeState.IDLE)
        }
        publishStates(map)
    }

    fun publishStates(update: Map<Long, EpisodeState>) {
        states = update
        stateListener.invoke(update)
    }
}
