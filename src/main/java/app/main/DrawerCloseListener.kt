/*
 * Acts as a one-shot drawer listener: on the first close it unregisters itself and then runs the
 * given action. Slide, state and open events are ignored.
 */
package app.main

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerCloseListener(private val drawerLayout: DrawerLayout, private val onClosed: () -> Unit) :
    DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {}
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerOpened(drawerView: View) {}
    override fun onDrawerClosed(drawerView: View) {
        drawerLayout.removeDrawerListener(this)
        onClosed()
    }
}
