/*
 * Writes the comment list's scroll position to the "scroll_prefs" shared preferences when the
 * disposable effect that returns this object ends.
 */
package comment.main.components

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

internal class ScrollPositionSaver(val context: Context, val listState: LazyListState) : DisposableEffectResult {
    override fun dispose() {
        // Without scroll saving the stored position is reset to the top of the list.
        val saveScrollEnabled =
            context.getSharedPreferences("scroll_prefs", 0).getBoolean("save_scroll", false)
        // If save_scroll is false or missing, both values are written as 0, which overwrites any
        // earlier position.
        val savedIndex = if (saveScrollEnabled) listState.firstVisibleItemIndex else 0
        val savedOffset =
            if (saveScrollEnabled) listState.firstVisibleItemScrollOffset else 0
        val prefs = context.getSharedPreferences("scroll_prefs", 0)
        val editor = prefs.edit()
        editor.putInt("comment_list_index", savedIndex)
        editor.putInt("comment_list_offset", savedOffset)
        // apply() updates memory at once and writes to disk later, so dispose does not block.
        editor.apply()
    }
}
