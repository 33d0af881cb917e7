/*
 * Serves a fragment's lazy adapter builders and view model callbacks through one function object,
 * choosing the branch by id. Ids 0 to 2, and any id outside 0 to 8, perform an action and return
 * Unit. Ids 3 to 7 build the filter, tag and comic adapters, each wired to a TagSearchViewModel
 * method through a CallbackDispatcher, and id 8 wraps the comic adapter with a retry footer. The
 * fragment hands ids 3 to 8 to lazy, so each builder runs once, on first access, and needs the
 * fragment to have a view then, since viewLifecycleOwner throws without one.
 */
package app.browse.ui

import app.callback2.CallbackDispatcher
import app.coroutine.NoArgFunction
import app.paging2.withRetryFooter
import app.tagsearch.LoadState
import app.tagsearch.TagSearchViewModel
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

    override operator fun invoke(): Any {
        when (id) {
            0 -> {
                fragment.viewModel.loadComics(false)
                return Unit
            }
            1 -> {
                (fragment.comicAdapter.value as TagSearchComicAdapter).retry()
                return Unit
            }
            2 -> {
                fragment.viewModel.loadTagSearch(false, true, true)
                return Unit
            }
            3 -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // The callback is bound to the view model that exists when the adapter is built.
                return SectionListAdapter(viewLifecycleOwner, CallbackDispatcher(1, fragment.viewModel, TagSearchViewModel::class.java, "onIncludeGroupFilterSelect", "onIncludeGroupFilterSelect(Lapp/tagsearch/Filter;)V", 0, 22))
            }
            4 -> {
                val viewLifecycleOwner2 = fragment.viewLifecycleOwner
                return TagFilterAdapter(viewLifecycleOwner2, CallbackDispatcher(1, fragment.viewModel, TagSearchViewModel::class.java, "onExcludeGroupFilterSelect", "onExcludeGroupFilterSelect(Lapp/tagsearch/Filter;)V", 0, 20))
            }
            5 -> {
                val viewLifecycleOwner3 = fragment.viewLifecycleOwner
                // Ids 5 and 6 build the same adapter type and differ only in the view model method
                // they call: include or exclude tag selection.
                return TagListAdapter(viewLifecycleOwner3, CallbackDispatcher(1, fragment.viewModel, TagSearchViewModel::class.java, "onIncludeSelectionTagSelect", "onIncludeSelectionTagSelect(Lcom/lorvarix/library/data/core/tag/Tag;)V", 0, 23))
            }
            6 -> {
                val viewLifecycleOwner4 = fragment.viewLifecycleOwner
                return TagListAdapter(viewLifecycleOwner4, CallbackDispatcher(1, fragment.viewModel, TagSearchViewModel::class.java, "onExcludeSelectionTagSelect", "onExcludeSelectionTagSelect(Lcom/lorvarix/library/data/core/tag/Tag;)V", 0, 21))
            }
            7 -> {
                val viewLifecycleOwner5 = fragment.viewLifecycleOwner
                val server = fragment.server
                return TagSearchComicAdapter(viewLifecycleOwner5, server, CallbackDispatcher(1, fragment.viewModel, TagSearchViewModel::class.java, "onComicSelect", "onComicSelect(Lcom/lorvarix/library/data/core/comic/search/TagSearchComic;)V", 0, 19))
            }
            8 -> {
                // Reading comicAdapter.value runs id 7 first if the comic adapter is not built
                // yet, so the footer wraps the same instance the fragment holds.
                val value = fragment.comicAdapter.value as TagSearchComicAdapter
                return value.withRetryFooter(
                    fragment.viewLifecycleOwner,
                    NoArgFunction(SearchLazyProvider(fragment, 1))
                )
            }
            else -> {
                // A refresh in progress stays Refreshing; any other pribeTo value dispatches
                // Initializing.
                val vm = fragment.viewModel
                vm.dispatch(
                    if (fragment.viewModel.state.value.pribeTo == LoadState.Refreshing)
                        LoadState.Refreshing
                    else
                        LoadState.Initializing
                )
                return Unit
            }
        }
    }
}
