package viewer

import android.view.Menu
import androidx.lifecycle.Observer
import com.lorvarix.comics.plus.R
import com.lorvarix.novel.ui.presentation.FontSize

/**
 * The novel viewer's menu following its view model: kind 0 checks the chosen text size, kind 1
 * enables or disables the items, kind 2 shows or hides them.
 */
class MenuStateObserver(private val menu: Menu, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val id = when (value as? FontSize) {
                    FontSize.SMALL -> R.id.eya_menu_fragment_web_viewer_font_size_small
                    FontSize.LARGE -> R.id.eya_menu_fragment_web_viewer_font_size_large
                    else -> R.id.eya_menu_fragment_web_viewer_font_size_normal
                }
                menu.findItem(id)?.isChecked = true
            }
            1 -> for (i in 0 until menu.size()) menu.getItem(i).isEnabled = value == true
            2 -> for (i in 0 until menu.size()) menu.getItem(i).isVisible = value == true
        }
    }
}
