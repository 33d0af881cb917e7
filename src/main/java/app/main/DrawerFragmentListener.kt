/*
 * Tells the activity's HomeFragment whether the navigation drawer is open. It passes true on open
 * and false on close, and ignores other drawer events.
 */
package app.main

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.arcade.attendance.HomeFragment
import com.lorvarix.ui.main.MainActivity

class DrawerFragmentListener(private val activity: MainActivity) : DrawerLayout.DrawerListener {
    /**
     * Any exception while reading the fragment list yields null, and only the first HomeFragment
     * found is used.
     */
    fun findFragment(): HomeFragment? = runCatching {
        activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
    }.getOrNull()

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerStateChanged(newState: Int) {}
    override fun onDrawerClosed(drawerView: View) {
        findFragment()?.notifyChildFragments(false)
    }

    override fun onDrawerOpened(drawerView: View) {
        findFragment()?.notifyChildFragments(true)
    }
}
