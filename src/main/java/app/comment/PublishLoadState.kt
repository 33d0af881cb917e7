/*
 * Copies a non-error status into preferenceState and keeps every other field of the current value
 * unchanged.
 */
package app.comment

// Errors are published separately through publishError.
internal suspend fun TagDetailViewModel.publishLoadState(state: LoadStatus) {
    when (state) {
        LoadStatus.Refreshing -> {
            preferenceState.emit(preferenceState.value.copy(state = state))
        }

        LoadStatus.Initializing -> {
            preferenceState.emit(preferenceState.value.copy(state = state))
        }

        LoadStatus.Initialized -> {
            preferenceState.emit(preferenceState.value.copy(state = state))
        }

        LoadStatus.Empty -> {
            preferenceState.emit(preferenceState.value.copy(state = state))
        }

        // Error emits nothing because this function has no throwable to store with it.
        LoadStatus.Error -> {}
    }
}
