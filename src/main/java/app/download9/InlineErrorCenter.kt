package app.download9

import app.download7.DownloadCoordinator
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Hands the download engine's inline errors (CellularConfirmNeeded, StorageFull, Failed) to the
 * episode screens. counter counts the screens that are resumed (each increments it in onResume and
 * decrements it in onPause); an error raised while none is resumed is dropped.
 */
class InlineErrorCenter(
    private val coordinator: DownloadCoordinator,
    private val scope: CoroutineScope
) {
    @JvmField
    val counter = AtomicInteger(0)

    val events: Flow<ContentCardsData> = coordinator.inlineErrors.filter { counter.get() > 0 }

    /** The answer to a CellularConfirmNeeded: allowCellular resumes the episode on the mobile network, else it stays stopped. */
    fun update(episodeId: Long, allowCellular: Boolean) {
        scope.launch { coordinator.confirmCellular(episodeId, allowCellular) }
    }
}
