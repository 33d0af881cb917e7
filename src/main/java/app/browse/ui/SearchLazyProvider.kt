package app.browse.ui

import app.coroutine.NoArgFunction
import app.paging2.withRetryFooter
import app.tagsearch.LoadState as LoadState2
import app.tagsearch2.SectionListAdapter
import app.tagsearch2.TagFilterAdapter
import app.tagsearch2.TagListAdapter
import app.tagsearch2.TagSearchComicAdapter

/**
 * The adapter lazy initializers and view model callbacks of [TagSearchFragment].
 * Each uses an int id to distinguish which one to run.
 */
class SearchLazyProvider(
    val fragment: TagSearchFragment,
    val id: Int,
) : () -> Any {

    /**
     * Ids 0 to 2 and else run actions and return Unit. Ids 3 to 8 build adapters and read
     * viewLifecycleOwner, so they need an existing view.
     */
    override operator fun invoke(): Any {
        when (id) {
            0 -> {
                fragment.viewModel.refresh(false)
                return Unit
            }
            1 -> {
                (fragment.comicAdapter.value as TagSearchComicAdapter).retry()
                return Unit
            }
            2 -> {
                fragment.viewModel.load(false, true, true)
                return Unit
            }
            3 -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // The method reference is bound to the view model that exists when the adapter is
                // built.
                return SectionListAdapter(viewLifecycleOwner, fragment.viewModel::onIncludeGroupFilterSelect)
            }
            4 -> {
                val viewLifecycleOwner2 = fragment.viewLifecycleOwner
                return TagFilterAdapter(viewLifecycleOwner2, fragment.viewModel::onExcludeGroupFilterSelect)
            }
            5 -> {
                val viewLifecycleOwner3 = fragment.viewLifecycleOwner
                return TagListAdapter(viewLifecycleOwner3, fragment.viewModel::onIncludeSelectionTagSelect)
            }
            6 -> {
                val viewLifecycleOwner4 = fragment.viewLifecycleOwner
                return TagListAdapter(viewLifecycleOwner4, fragment.viewModel::onExcludeSelectionTagSelect)
            }
            7 -> {
                val viewLifecycleOwner5 = fragment.viewLifecycleOwner
                val server = fragment.server
                return TagSearchComicAdapter(viewLifecycleOwner5, server, fragment.viewModel::onComicSelect)
            }
            8 -> {
                // Resolving the footer also creates comicAdapter, because the footer wraps it.
                val value = fragment.comicAdapter.value as TagSearchComicAdapter
                return value.withRetryFooter(
                    fragment.viewLifecycleOwner,
                    NoArgFunction(SearchLazyProvider(fragment, 1))
                )
            }
            else -> {
                val vm = fragment.viewModel
                // A refresh that is already in progress stays Refreshing. Any other load state
                // starts over as Initializing.
                vm.initialize(
                    if (fragment.viewModel.uiState.value.loadState == LoadState2.Refreshing)
                        LoadState2.Refreshing
                    else
                        LoadState2.Initializing
                )
                return Unit
            }
        }
    }
}
