package app.arcade.attendance

import app.errorflow.ContentKind
import com.lorvarix.library.data.core.genre.GenreTemplates
import kotlinx.coroutines.flow.map

class GenreTextObserver(
    private val fragment: PurchaseFragment,
) {

    suspend fun observe() {
        // Suspends while collecting. kind 4 writes the joined genre names into subtitleView.
        fragment.viewModel.selectedTemplates().map { selectedGenreNames(it) }.collect(
            GenreStateCollector(fragment, 4),
        )
    }

    /**
     * The names of the selected genres: the genres of the chosen template, or the genres picked
     * one by one. Positions outside the loaded lists are skipped.
     */
    private fun selectedGenreNames(selected: Any?): List<String> {
        val positions = (selected as? List<*>)?.filterIsInstance<Int>().orEmpty()
        val data = fragment.viewModel.genreTemplates().value as? GenreTemplates ?: return emptyList()
        return when (fragment.viewModel.contentKind().value) {
            ContentKind.Templates -> positions.flatMap { data.templates.getOrNull(it)?.genres.orEmpty() }.map { it.label }
            ContentKind.Genres -> positions.mapNotNull { data.genres.getOrNull(it)?.genre?.label }
            else -> emptyList()
        }
    }
}
