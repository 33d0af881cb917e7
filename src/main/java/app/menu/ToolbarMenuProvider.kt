/*
 * Menu provider that inflates an optional menu resource and forwards home clicks and other item
 * selections to optional callbacks. A mutex debounces selection: one tap takes the lock, and the
 * lock is released 500 ms later on the main dispatcher. The menu last passed to onPrepareMenu is
 * kept so findMenuItem can look items up; before that it returns null.
 */
package app.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.core.view.MenuProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ToolbarMenuProvider(
    @MenuRes private val menuResId: Int? = null,
    private val onPrepareMenuCallback: ((Menu) -> Unit)? = null,
    private val onHomeClickCallback: (() -> Unit)? = null,
    private val onItemSelectedCallback: ((MenuItem) -> Unit)? = null
) : MenuProvider {

    private var menu: Menu? = null

    private val menuLock = Mutex()

    fun findMenuItem(@IdRes menuItemId: Int): MenuItem? {
        return menu?.findItem(menuItemId)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first keeps a repeated onCreateMenu from duplicating items.
        menu.clear()
        menuResId?.let { menuInflater.inflate(it, menu) }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // While locked, taps are consumed as handled without calling any callback.
        if (!menuLock.tryLock()) return true
        try {
            if (menuItem.itemId == android.R.id.home) {
                onHomeClickCallback?.invoke()
            } else {
                onItemSelectedCallback?.invoke(menuItem)
            }
        } finally {
            // Keep item selection locked briefly to ignore rapid repeated taps
            CoroutineScope(Dispatchers.Main).launch {
                delay(500L)
                menuLock.unlock()
            }
        }
        return true
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        onPrepareMenuCallback?.invoke(menu)
        this.menu = menu
    }
}
