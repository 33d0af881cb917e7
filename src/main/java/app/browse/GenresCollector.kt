package app.browse

import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView
import kotlinx.coroutines.flow.first

/**
 * Lambda class that waits for the shared arguments and scrolls the genres view
 * to the genre they name, if any.
 */
class GenresCollector(
    private val fragment: AllProductFragment,
    private val view: GenresView
) {
    suspend fun collect() {
        val args = fragment.sharedViewModel.state.first { it != null }
        args?.genreId?.let { view.scrollToGenre(it) }
    }
}
