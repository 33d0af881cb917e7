/*
 * Replaces a whole map in an episode download state holder. Index 0 targets the states flow, and
 * any other index targets the progress flow.
 */
package app.state3

import kotlinx.coroutines.flow.MutableStateFlow
import app.download8.EpisodeDownloadStateHolder
import kotlin.jvm.functions.Function1

class MapStateUpdater(
    private val holder: EpisodeDownloadStateHolder,
    private val index: Int
) : Function1<Map<Long, Any?>, Unit> {

    /**
     * The incoming map replaces the previous contents outright; nothing is merged.
     */
    override fun invoke(value: Map<Long, Any?>) {
        when (index) {
            0 -> {
                value.run {
                    val stateFlow = holder.states as MutableStateFlow<Map<Long, Any?>>
                    // Retry until the new map is set atomically
                    do {
                        val current = stateFlow.value
                    } while (!stateFlow.compareAndSet(current, this))
                }

            }
            else -> {
                value.run {
                    val stateFlow = holder.progress as MutableStateFlow<Map<Long, Any?>>
                    // Same retry as the branch above. The loop rereads and retries compareAndSet,
                    // so a concurrent write between the read and the set cannot cause the new map
                    // to be lost.
                    do {
                        val current = stateFlow.value
                    } while (!stateFlow.compareAndSet(current, this))
                }
            }
        }
    }
}
