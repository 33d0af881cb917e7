package app.content.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.comment2.Comment
import app.logging.Sentinel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/**
 * A tap on a page stamp of a comment (CommentActionHandler's kind 1, movePageStamp): on an
 * episode's comment list, opens the stamped page of the episode in this app. An out-of-range index
 * falls back to the first stamp; with no stamps nothing is opened.
 */
class PageStampAction(
    private val listType: String?,
    private val comment: Comment,
    private val eventFrom: String?,
    private val context: Context,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = p1 as Int
        if (listType == "Episode") {
            val stamp = try {
                comment.stamps[index]
            } catch (e: Exception) {
                Sentinel.log("movePageStamp ERROR : ${e.message}")
                if (comment.stamps.isNotEmpty()) comment.stamps[0] else null
            }
            stamp?.let { stamp ->
                if (eventFrom != null) {
                    Firebase.analytics.logEvent("comment_interaction") {
                        param("event_action", "select_page_stamp")
                        param("event_from", eventFrom)
                    }
                }
                val uri = Uri.parse("webtoonapp://comic/${stamp.comicAlias}/${stamp.episodeAlias}?index=${stamp.pageIndex}&position=${stamp.enterRatio}")
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    // Limits resolution to this app's own package.
                    setPackage(context.packageName)
                    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                context.startActivity(intent)
            }
        }
        return Unit
    }
}
