package appbar

import android.graphics.Rect
import app.ui3.ThemeMode

/**
 * One kind of inner app bar view (menu toggle, back with title, alarm). Each kind applies only the
 * calls that concern its own views.
 */
interface AppbarItem {
    fun setTitle(title: String)

    fun setChecked(checked: Boolean)

    fun setNewBadgeVisible(visible: Boolean)

    fun setFreeCoinVisible(visible: Boolean)

    /**
     * Bounds of the adult content toggle, or null where the bar has none.
     */
    fun getAdultToggleRect(): Rect?

    fun setBgChange(bg: ThemeMode)

    fun bind(state: AppbarState)

    fun setListener(listener: AppbarListener)
}
