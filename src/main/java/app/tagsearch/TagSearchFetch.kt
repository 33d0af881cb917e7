/*
 * Relays a tag-search log call into a collector. It builds a common argument from the device id
 * and the user state, passes the ids of all tags and of the selected tags together with the page
 * and refresh flag, and forwards what the call returns.
 */
package app.tagsearch

import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TagSearchFetch(
    private val viewModel: TagSearchViewModel,
    private val tagIds: List<Tag>,
    private val selectedTagIds: List<Tag>,
    private val page: Int,
    private val refresh: Boolean
) : suspend (FlowCollector<Any?>, Device) -> Unit {
    override suspend fun invoke(bus: FlowCollector<Any?>, device: Device) {
        // emitAll suspends until the returned flow completes, re-emitting each of its values to
        // bus in order.
        bus.emitAll(
            viewModel.logXApiTagSearch.logTagSearch(
                XApiCommonArgument(
                    device.id(),
                    "searched",
                    "tag_search",
                    viewModel.userState.userId,
                    viewModel.userState.connectedSns,
                    true,
                    "BPT0H0M10S"
                ), tagIds.map { it.id }, selectedTagIds.map { it.id },
                page, refresh
            )
        )
    }
}
