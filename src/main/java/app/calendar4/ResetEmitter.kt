/*
 * Emits ResetEvent on the view model's effect channel with no condition.
 */
package app.calendar4

class ResetEmitter(
    private val viewModel: CalendarViewModel
) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(ResetEvent)
    }
}
