package common

import android.view.Window

/** Colours the window's system bars: the status bar and the navigation bar. */
class StatusBarHelper {
    fun setBarColors(window: Window, statusBarColor: Int, navigationBarColor: Int) {
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
    }
}
