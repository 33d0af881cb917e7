package comment.main.components

import androidx.compose.foundation.lazy.LazyItemScope
import app.comment.nav.NavigationArguments
import app.comment2.SortType
import app.coroutine.NoArgFunction
import app.coroutine.ThreeArgFunction

/**
 * Lazy list item content. p1 must be the LazyItemScope receiver or the cast throws; p2 and p3 are
 * ignored.
 */
internal class CommentItemContent(val sortType: SortType, val navigationArguments: NavigationArguments, val enabled: Boolean, val onClickFirst: NoArgFunction, val onClickSecond: NoArgFunction) : ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p1 as LazyItemScope)
        SortOptionsBar(sortType, navigationArguments.listType, enabled, onClickFirst, onClickSecond)
        return Unit
    }
}
