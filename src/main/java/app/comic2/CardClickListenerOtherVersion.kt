package app.comic2

import android.view.View
import com.lorvarix.library.data.core.banner.Banner
import app.hilt4.BannerViewHolder
import app.comic.view.ComicViewHolder
import app.json.JsonStreamWriter

// Kinds 10 and 12 of CardClickListener, which no caller constructs (callers build 0, 2, 4, 5, 6, 8,
// 9, 11, 13): another version's app code (JsonStreamWriter.checked/applyChecked,
// ComicViewHolder.onToggle, BannerViewHolder.onBannerClick are declared nowhere), moved here
// unchanged; left out of the build.
class CardClickListenerOtherVersion(
    private val type: Int,
    private val target: Any,
    private val data: Any
): View.OnClickListener {

    override fun onClick(view: View) {
        when(type) {
            10 -> {
                val target = target as JsonStreamWriter
                val data = data as ComicViewHolder

                // The new value is the inverse of the current one. The stored flag, the view and
                // onToggle all receive that same value.
                val wasChecked = target.checked

                target.checked = !wasChecked
                target.applyChecked(!wasChecked)

                val onToggle = data.onToggle
                onToggle.invoke(!wasChecked)
            }

            12 -> {
                val target = target as BannerViewHolder
                val data = data as Banner

                target.onBannerClick.invoke(data)
            }

        }
    }
}
