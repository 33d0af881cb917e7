package app.errorflow

/** Emits the given items to the owner's genre flow. */
suspend fun emitItemsTask(owner: GenreEditViewModel, items: List<Genre>) {
    // This suspends for as long as the genre flow's emit does.
    owner.getGenres.emit(items)
}
