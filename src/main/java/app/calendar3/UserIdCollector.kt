package app.calendar3

import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

// Records the id of a newly seen user once the state is initialized and signals a reset.
class UserIdCollector(
    private val viewModel: CalendarViewModel2
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // Users seen before initialization and null users are ignored, so signing out never clears
        // the stored id.
        if (viewModel.preferenceState.value.state != CalendarUiState.Initialized || value == null) return
        val userId = value.id
        val current = viewModel.preferenceState.value.userId
        if (current == null || current != userId) {
            viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(userId = userId))
            // Reset goes out only after the new id is stored.
            viewModel.preferenceEvents.emit(CalendarEvent.Reset)
        }
    }
}
