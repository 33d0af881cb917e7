/*
 * Handles two HomeFragment observations, chosen by kind. Kind 0 takes the main loading flag and
 * re-evaluates content visibility only when it is true. Any other kind takes MainNavigation and
 * sets the app bar's new badge.
 */
package app.free

import appbar.AppbarItem
import com.lorvarix.library.data.core.main.MainNavigation

class HomeCallback(
    private val owner: HomeFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val enabled = arg as Boolean?
                if (enabled == true) {
                    owner.updateContentVisibility()
                }
            }
            else -> {
                val data = arg as MainNavigation
                val binding = owner.binding
                if (binding != null) {
                    val appBar = binding.appBar
                    // Example: notification 3 shows the badge, while 0 or less hides it. A null
                    // inner layout skips the call.
                    if (appBar != null) {
                        (appBar.innerLayout as AppbarItem?)?.setNewBadgeVisible(data.notification > 0)
                    }
                }
            }
        }
    }
}
