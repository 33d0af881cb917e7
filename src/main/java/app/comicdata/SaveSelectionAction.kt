package app.comicdata

class SaveSelectionAction(
    private val viewModel: LibraryViewModel,
    private val query: String,
    private val ids: Set<Long>,
) {
    /**
     * Stores the id set under query as given; an empty set is passed through.
     */
    suspend operator fun invoke() {
        viewModel.hiddenPreferences.saveLongSet(query, ids)
        // The list reads the hidden set as it loads: a new source moves the comics to their filter.
        viewModel.handle?.invalidate()
    }
}
