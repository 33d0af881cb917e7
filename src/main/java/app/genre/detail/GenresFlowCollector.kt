/*
 * Collects the genre list flow through the event collector's kind-1 binding branch.
 */
package app.genre.detail

class GenresFlowCollector(
    private val fragment: HomeFragment,
) {
    suspend fun collect() {
        fragment.genreViewModel.genres.collect(
            GenreDetailEventCollector(fragment, 1)
        )
    }
}
