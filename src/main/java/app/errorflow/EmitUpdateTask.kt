package app.errorflow

/** Emits the given update to the owner's template flow. */
suspend fun emitUpdateTask(owner: GenreEditViewModel, update: EditAction) {
    // This suspends for as long as the template flow's emit does.
    owner.templatesFlow.emit(update)
}
