/*
 * Suspends until the given page index is emitted on pageEventFlow.
 */
package app.comic3

class PageIndexEmitJob(val viewModel: EpisodeViewModel, val pageIndex: Int) {
    suspend fun run() {
        viewModel.pageEventFlow.emit(pageIndex)
    }
}
