/*
 * Packs five unrelated two-argument callbacks into one function object, chosen by the kind given
 * at construction, with first and second as captured values. Kinds 0 and 3 render composable
 * content and return Unit, kind 1 builds a search paging flow, kind 2 builds a downloaded-episode
 * flow, and every other kind compares two listeners and returns a Boolean. Callers must pass
 * arguments of the types each kind casts to, or invoke throws ClassCastException.
 */
package app.compose.ui

import action2.EpisodeListUiState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.room.coroutines.FlowUtil
import app.comicdata.LibraryViewModel
import app.comicdata.PagingTrigger
import app.flow.FlowAdapter
import app.flow.TransformFlow
import app.paging3.SearchViewModel
import download.EpisodeDownloadDaoImpl
import download.query.DownloadedEpisodeSearchQuery
import listener.Listener
import listener.ListenerEntry
import offline.data.EpisodeFlowAction
import offline.data.EpisodeFlowLambda
import offline.data.EpisodeResultFlow
import offline.data.UserEpisodeFlow
import offline.episodelist.DownloadedEpisodeListViewModel
import offline.episodelist.EpisodeListContent

// Each kind is a separate two-argument callback sharing this class.
class MultiCaseLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?): Any? = when (kind) {
        0 -> {
            // first must be a () -> Unit and second a Painter; the remembered onClick stays the
            // same lambda across recompositions until first changes.
            val content: @Composable () -> Unit = {
                val sideEffect = first as () -> Unit
                val onClick = remember(sideEffect) { { sideEffect() } }
                IconButton(onClick = onClick) {
                    Icon(painter = second as Painter, contentDescription = null)
                }
            }
            // Runs the composable body with the composer and change flags passed in
            (content as (Composer, Int) -> Unit)(arg0 as Composer, (arg1 as Number).toInt())
        }

        1 -> {
            val pageSize = (arg0 as Number).toInt()
            val pageIndex = (arg1 as Number).toInt()
            // A null query becomes a single space, and only one leading '#' is dropped, so "#abc"
            // searches for "abc" and "##x" for "#x".
            val query = ((first as String?) ?: " ").let { value ->
                if (value.startsWith('#')) value.substring(1) else value
            }
            val vm = second as SearchViewModel
            // arg0 is the page size and arg1 the page index; the search always runs with false for
            // its flag, and the flow is wrapped together with the view model.
            FlowAdapter(
                15,
                vm.searchAllPaging.getSearchAllPaging(query, false, pageSize, pageIndex),
                vm,
            )
        }

        2 -> {
            val size = (arg0 as Number).toInt()
            (arg1 as Number).toInt()
            // Integer division rounds the size down to a multiple of 20: size 45 gives 2, so
            // seriesOffset becomes 40, and any size below 20 gives offset 0.
            val pageSize = size / 20
            val vm = first as LibraryViewModel
            val query = second as PagingTrigger
            val archive = vm.contentRepository
            val userId = query.userId
            val searchQuery = query.query
            val repository = archive.repository
            val seriesOffset = pageSize * 20
            val locale = repository.currentLocale()
            // A blank query reads downloads directly; otherwise a Room flow tied to the
            // EpisodeDownloadEntities table runs the search query. Both branches cast the dao to
            // EpisodeDownloadDaoImpl and throw if it is another type.
            val seriesFlow = if (searchQuery.isBlank()) {
                (repository.dao as EpisodeDownloadDaoImpl).getDownloadedEpisodes(20, seriesOffset, userId, locale)
            } else {
                val dao = repository.dao as EpisodeDownloadDaoImpl
                FlowUtil.createFlow(
                    dao.db,
                    false,
                    arrayOf("EpisodeDownloadEntities"),
                    DownloadedEpisodeSearchQuery(userId, locale, searchQuery, seriesOffset),
                )
            }
            val actionFlow = TransformFlow(seriesFlow, EpisodeFlowAction(repository, userId, null))
            val userFlow = UserEpisodeFlow(actionFlow, repository, userId, 0)
            EpisodeResultFlow(TransformFlow(userFlow, EpisodeFlowLambda(3, 0, null)), 8)
        }

        3 -> {
            // Reading the State value inside the composable makes recomposition follow it; the
            // action handler reference is remembered per view model.
            val content: @Composable () -> Unit = {
                val state = (second as State<EpisodeListUiState>).value
                val viewModel = first as DownloadedEpisodeListViewModel
                val onAction = remember(viewModel) { viewModel::onAction }
                EpisodeListContent(state, onAction, null)
            }
            (content as (Composer, Int) -> Unit)(arg0 as Composer, (arg1 as Number).toInt())
        }

        else -> {
            // Both arguments must be Listener instances; the result is true only when each equals
            // its captured entry.
            val current: Any = arg0 as Listener
            val newListener: Any = arg1 as Listener
            current == (first as ListenerEntry) && newListener == (second as ListenerEntry)
        }
    }
}
