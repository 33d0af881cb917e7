/*
 * Emits the single ComicsRefreshEvent instance on the view model's effect channel.
 */
package app.calendar4

class RefreshDatesEmitter(
    private val viewModel: CalendarViewModel
) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(ComicsRefreshEvent.INSTANCE)
    }
}
