/*
 * Finds a destination's back stack entry through the fragment's own nav controller, falling back
 * to the activity's nav host fragment looked up by id.
 */
package app.menu

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

fun Fragment.findBackStackEntry(
    destinationId: Int,
    @IdRes navHostFragmentId: Int
): NavBackStackEntry? {
    try {
        return findNavController().getBackStackEntry(destinationId)
    } catch (error: Throwable) {
        val navHostFragment = (activity
            ?.supportFragmentManager
            ?.findFragmentById(navHostFragmentId) as? NavHostFragment)
        if (navHostFragment != null) {
            // A second failure is swallowed so the first error is the one rethrown; a detached
            // fragment (null activity) also ends in that rethrow.
            val navBackStackEntry = runCatching {
                navHostFragment.navController.getBackStackEntry(destinationId)
            }.getOrNull()
            if (navBackStackEntry != null) return navBackStackEntry
        }
        throw error
    }
}
