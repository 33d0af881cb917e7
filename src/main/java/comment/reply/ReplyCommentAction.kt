/*
 * Bundles several small callbacks into one function object: the caller picks a kind number and two
 * captured values. Each invoke casts those values, and its argument, to the types that kind
 * expects. A kind paired with the wrong types fails only when invoke runs, and an unknown kind
 * does nothing.
 */
package comment.reply

import app.viewer.slider.ZoomState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.fyber.velvato.P0_2
import app.episodes.ComicUtils
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import com.lorvarix.library.data.core.comic.Comic
import comment.result.CommentResult as CommentError
import kotlinx.coroutines.launch
import app.comment2.Comment
import comment.reply.CommentViewModel as ReplyCommentViewModel
import app.search.publishers.SectionAdapter as SearchResultPublishersAdapter
import app.search4.SectionAdapter as SearchResultTagsAdapter
import com.lorvarix.library.data.core.Section
import app.browse.AllProductFragment

/** One callback class for many call sites; [kind] selects the behaviour, [owner] and [extra] are its captured values. */
class ReplyCommentAction(val kind: Int, val owner: Any?, val extra: Any?) : (Any?) -> Any? {

    /**
     * Fixes kind 21, so invoke reads extra as the ZoomState and owner as the size state.
     */
    constructor(extra: ZoomState, owner: MutableState<IntSize>) : this(21, owner, extra)

    /**
     * The generic casts check only the outer type, so a wrong type argument fails later, where the
     * value is used, rather than at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Kinds that no caller constructs are in ReplyCommentActionOtherVersion / LibraryRepeats.
        when (kind) {
            // The picked comment is stored before the flag is raised, so anything reacting to the
            // flag already finds the comment.
            0 -> {
                (owner as MutableState<Comment?>).value = value as Comment
                (extra as MutableState<Boolean>).value = true
            }
            1 -> {
                val reasons = value as List<Any>
                val vm = owner as ReplyCommentViewModel
                val flow = vm.state
                // Retries until the swap lands on an unchanged value, so a concurrent write to the
                // state between the read and the copy is not lost.
                while (true) {
                    val old = flow.value
                    if (flow.compareAndSet(old, old.copy(isLoading = false, reasons = reasons))) break
                }
                val event = ShowReportReasons(extra as String)
                // The event is emitted only after the reasons are in state, inside a coroutine on
                // the view model's scope.
                vm.viewModelScope.launch { emitAction(vm, event) }
            }
            2 -> {
                val error = value as CommentError
                val flow = (owner as ReplyCommentViewModel).state
                // Same retry loop as kind 1; the error callback runs only after the state holds
                // the error.
                while (true) {
                    val old = flow.value
                    if (flow.compareAndSet(old, old.copy(isLoading = false, errorState = error))) break
                }
                (extra as (CommentError) -> Unit).invoke(error)
            }
            4 -> {
                val view = extra as AllProductView
                val item = value as Comic
                // The only caller is the all-products list (app/browse/AllProductFragment), which has
                // no tab and no tracker, so the tap only opens the episodes screen.
                val fragment = owner as AllProductFragment
                try {
                    val context = view.context
                    // With no context nothing is started, and any failure while building or
                    // starting the intent is dropped.
                    if (context != null) {
                        fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, item.alias, null))
                    }
                } catch (_: Throwable) {
                }
            }
            // Kinds 11 and 19 differ only in their adapter and fragment types; the paged list is
            // handed on as given.
            11 -> (owner as SearchResultPublishersAdapter).submitList(value as PagedList<Section<*>>, P0_2(extra as SearchResultPublishersFragment, 25))
            19 -> (owner as SearchResultTagsAdapter).submitList(value as PagedList<Section<*>>, P0_2(extra as SearchResultTagsFragment, 26))
            // The size is read when invoke runs, not when the action is built, so the latest
            // layout size is used.
            21 -> (extra as ZoomState).cycleZoom(value as Offset, (owner as MutableState<IntSize>).value)
        }
        // Every kind returns Unit.
        return Unit
    }
}
