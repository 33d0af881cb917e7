/*
 * Runs when the disposable effect it was returned from is disposed, and writes the reply list's
 * scroll position to the "scroll_prefs" preferences. When the "save_scroll" flag is set, it also
 * records the comment id and sort choice. When the flag is unset, the saved position is reset to
 * zero.
 */
package comment.reply

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.content.edit

class ScrollPositionSaver(
    val context: Context,
    val commentId: String,
    val bestSort: Boolean,
    val listState: LazyListState,
) : DisposableEffectResult {
    override fun dispose() {
        // The flag defaults to false, so with no stored value nothing but a zero position is
        // written.
        val shouldSave = context.getSharedPreferences("scroll_prefs", Context.MODE_PRIVATE)
            .getBoolean("save_scroll", false)

        if (shouldSave) {
            context.getSharedPreferences("scroll_prefs", Context.MODE_PRIVATE)
                .edit {
                    putString("save_reply_comment_id", commentId)
                    putBoolean("save_reply_comment_best", bestSort)
                }
        }

        // For example, with save_scroll true, first visible item 7 and offset 120, the values 7
        // and 120 are stored; otherwise both are 0.
        val index = if (shouldSave) listState.firstVisibleItemIndex else 0
        val offset = if (shouldSave) listState.firstVisibleItemScrollOffset else 0

        context.getSharedPreferences("scroll_prefs", Context.MODE_PRIVATE)
            .edit {
                // The templates resolve to the keys "reply_list_index" and "reply_list_offset".
                // Each edit block is a separate write.
                putInt("${"reply_list"}_index", index)
                putInt("${"reply_list"}_offset", offset)
            }
    }
}
