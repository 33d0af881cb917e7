/*
 * Routes values from three flows into `ComicEpisodesViewModel2`; `kind` picks the branch and the
 * type each value is cast to.
 */
package app.comic.episodes

import app.util4.postIfChanged
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

class ComicCollectionCollector(
    private val viewModel: ComicEpisodesViewModel2,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val id = value as String
                // Posts true only when the id equals the current comic's id; a missing episode
                // info or comic gives false.
                viewModel.pendingLive.postIfChanged(id == viewModel.episodeInfoLive.value?.first?.comic?.id)
            }

            1 -> {
                // No device is stored under the alias until one is recorded: null is read as none.
                (value as Device?)?.let { viewModel.refreshingLive.postIfChanged(it.id()) }
                // Called on every emission, including a null device.
                viewModel.requestViewer()
            }

            else -> {
                viewModel.comicTitleLive.postValue(value as User?)
            }
        }
    }
}
