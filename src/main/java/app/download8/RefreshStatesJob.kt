/*
 * Rebuilds the published state map for a list of episode ids. Without a request id it marks every
 * id IDLE. Otherwise it fetches states on the IO dispatcher and fills any gaps with IDLE. Before
 * publishing, the version given at creation is compared with manager.version, so a job that a
 * newer version has overtaken publishes nothing.
 */
package app.download8

import playback.DownloadState as EpisodeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap

class RefreshStatesJob(
    private val manager: SyncManager,
    private val version: Long,
    private val ids: List<Long>
) {
    suspend fun run(scope: CoroutineScope) {
        val key = manager.fetchRequestId()
        if (key == null) {
            if (version != manager.version) {
                return
            }
            // The capacity is at least 16, so with 3 ids it is still 16.
            val idleMap = LinkedHashMap<Long, EpisodeState>(ids.size.coerceAtLeast(16))
            for (id in ids) {
                idleMap[id] = EpisodeState.IDLE
            }
            manager.publishStates(idleMap)
            return
        }

        val stateMap = withContext(Dispatchers.IO) {
            FetchPagesTask(manager, key, ids).run()
        }

        // This is checked after the fetch because the version may change while it suspends.
        if (version != manager.version) {
            return
        }

        val map = LinkedHashMap<Long, EpisodeState>(ids.size.coerceAtLeast(16))
        for (id in ids) {
            map[id] = stateMap[id] ?: EpisodeState.IDLE
        }

        // Count of episodes per state; the result is not used.
        map.entries.groupBy({ it.value }, { it.key }).mapValues { it.value.size }
        manager.publishStates(map)
    }
}
