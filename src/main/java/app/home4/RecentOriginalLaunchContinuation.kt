/*
 * Starts RecentOriginalActivity through onStartActivity, using the context of the holder's root
 * view; any Throwable is caught and dropped.
 */
package app.home4

import android.content.Intent
import com.lorvarix.comics.view.original.recent.RecentOriginalActivity

suspend fun ActionViewHolder.launchRecentOriginal() {
    try {
        binding.root.context.let {
            onStartActivity(Intent(it, RecentOriginalActivity::class.java))
        }
    } catch (e: Throwable) {
    }
}
