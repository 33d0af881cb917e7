/*
 * Starts RecentBooksActivity through the UiEventHolder's onStartActivity, using its root view's
 * context; no exception is caught here.
 */
package app.home4

import android.content.Intent
import com.lorvarix.comics.view.book.recent.RecentBooksActivity

suspend fun UiEventHolder.launchRecentBooks() {
    binding.root.context.let {
        onStartActivity(Intent(it, RecentBooksActivity::class.java))
    }
}
