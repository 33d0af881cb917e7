/*
 * Appbar variant with a title text and a back button: setTitle writes straight into the title view
 * and setListener sends back taps to onBackClicked. All other AppbarItem calls leave the view
 * unchanged, and getAdultToggleRect reports no rect.
 */
package app.appbar

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TitleAppbarBinding
import app.ui3.ThemeMode
import appbar.AppbarItem
import appbar.AppbarListener
import appbar.AppbarState

class TitleAppbarView(context: Context) : ConstraintLayout(context, null, 0), AppbarItem {

    val binding = TitleAppbarBinding
            .inflate(LayoutInflater.from(context), this, true)

    override fun setTitle(title: String) {
        binding.appbarTitle.text = title
    }

    override fun setChecked(checked: Boolean) {}

    override fun setNewBadgeVisible(visible: Boolean) {}

    override fun setFreeCoinVisible(visible: Boolean) {}

    override fun getAdultToggleRect(): Rect? = null

    override fun setBgChange(bg: ThemeMode) {}

    override fun bind(state: AppbarState) {}

    /**
     * Each call replaces the previous back-button listener, so only the latest AppbarListener
     * receives taps.
     */
    override fun setListener(listener: AppbarListener) {
        binding.backImageView.setOnClickListener {
            listener.onBackClicked()
        }
    }

}
