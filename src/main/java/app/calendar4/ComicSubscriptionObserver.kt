/*
 * Collects the view model's event stream for one comic id, running a start action first and
 * passing every value to ComicSubscriptionCollector.
 */
package app.calendar4

import com.lorvarix.library.data.core.comic.Comic
import common.FlowStartAction
import kotlinx.coroutines.flow.onStart

class ComicSubscriptionObserver(
        val viewModel: CalendarViewModel,
        val comic: Comic
) {

    suspend fun observe() {
        viewModel.eventChannelSource(this.comic.id)
            .onStart(FlowStartAction())
            .collect(ComicSubscriptionCollector)
    }
}
