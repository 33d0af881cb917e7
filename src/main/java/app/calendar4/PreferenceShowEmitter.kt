/*
 * Emits PreferenceShow with the preference held in the current UI state, or nothing when that
 * preference is null.
 */
package app.calendar4

class PreferenceShowEmitter(
    private val viewModel: CalendarViewModel
) {
    suspend operator fun invoke() {
        val preference = viewModel.uiStateFlow.value.preference
        if (preference != null) {
            viewModel.effectChannel.emit(PreferenceShow(preference))
        }
    }
}
