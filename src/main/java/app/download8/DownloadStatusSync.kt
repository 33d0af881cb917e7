/*
 * Applies a download action to a set of episodes and then saves their states if needed. run reads
 * a request id from SyncManager and then dispatches by action. START goes to one EnqueueAction
 * with auth values, while PAUSE, RESUME and RETRY start one ResumeAction per id in parallel on the
 * caller's scope and wait for them all. For any action except COMPLETED, it calls SaveAction when
 * manager.ids lacks some knownIds and publishes the result.
 */
package app.download8

import app.transfer.DownloadAction
import app.transfer.SelectDownloadParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadStatusSync(
    private val manager: SyncManager,
    private val state: DownloadAction,
    private val ids: List<SelectDownloadParameter>,
    private val knownIds: Set<Long>
) {
    suspend fun run(scope: CoroutineScope) {
        // Without a stored request id nothing runs, including the save step below.
        val key = manager.fetchRequestId() ?: return
        when (state) {
            DownloadAction.START -> {
                val auth = manager.fetchKeyPair() ?: return
                // NonCancellable lets enqueueing finish even if the caller is cancelled.
                withContext(Dispatchers.IO + NonCancellable) {
                    EnqueueAction(manager, key, ids, auth).execute()
                }
            }

            DownloadAction.PAUSE,
            DownloadAction.RESUME,
            DownloadAction.RETRY -> {
                val responses = ids.map { id ->
                    scope.launch(Dispatchers.IO + NonCancellable) {
                        ResumeAction(state, manager, key, id).execute()
                    }
                }
                // Waiting here ensures every action has ended before the ids check.
                responses.joinAll()
            }

            DownloadAction.COMPLETED -> Unit
        }

        if (state == DownloadAction.COMPLETED) {
            return
        }

        val current = manager.ids
        // If every known id is already tracked, there is nothing to save.
        if (current.containsAll(knownIds)) {
            return
        }

        val updated = withContext(Dispatchers.IO) {
            SaveAction(manager, key, knownIds).execute()
        }
        // Count of episodes per state; the result is not used.
        updated.entries.groupBy({ it.value }, { it.key }).mapValues { it.value.size }
        manager.publishStates(updated)
    }
}
