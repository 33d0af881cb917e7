/*
 * Sets the preference state to Error and stores the throwable.
 */
package app.comment

internal suspend fun TagDetailViewModel.publishError(error: Throwable) {
    preferenceState.emit(preferenceState.value.copy(
        state = LoadStatus.Error,
        error = error
    ))
}
