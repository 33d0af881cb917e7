/*
 * Jumps the reply list to a saved index after a 300 ms pause when that index exists, then resets
 * the saved reply keys in scroll_prefs either way.
 */
package comment.reply

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.content.edit
import app.comment2.Comment
import kotlinx.coroutines.delay

suspend fun scrollToReplyEffect(
    replies: List<Comment>,
    scrollToReplyItem: Int,
    listState: LazyListState,
    offset: Int,
    context: Context,
) {
    // With 5 replies, index 4 scrolls, while index 5 goes straight to the reset.
    if (replies.size > scrollToReplyItem) {
        delay(300L)
        listState.scrollToItem(scrollToReplyItem, offset)
    }
    // The saved reply position is only used once, so it is cleared afterwards.
    context.getSharedPreferences("scroll_prefs", Context.MODE_PRIVATE).edit {
        putString("save_reply_comment_id", "")
        putBoolean("save_reply_comment_best", false)
    }
}
