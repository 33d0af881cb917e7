package app.requests

import androidx.core.os.bundleOf
import app.coroutine.NoArgFunction
import app.recent.books.RecentBooksArgument
import app.recent4.RecentBooksFragment
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference

/**
 * Builds the page of one recent-books tab: kind 10 the All list, 11 the Kid list, any other the
 * Adult list. Each call makes a new fragment with its authority already in the arguments.
 */
class TabCreator(private val kind: Int) : NoArgFunction {
    override fun invoke(): Any {
        val authority = when (kind) {
            10 -> RecentBooksPreference.Authority.All
            11 -> RecentBooksPreference.Authority.Kid
            else -> RecentBooksPreference.Authority.Adult
        }
        return RecentBooksFragment().apply { arguments = bundleOf(RecentBooksArgument.Authority.value to authority.value) }
    }
}
