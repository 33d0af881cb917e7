package app.menu

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

/**
 * Finds the back stack entry of [destinationId] for [fragment] when invoked, falling back to the
 * NavHostFragment [navHostFragmentId] of the activity; see [findBackStackEntry].
 */
class BackStackEntryLookup(
    private val fragment: Fragment,
    @IdRes private val destinationId: Int,
    @IdRes private val navHostFragmentId: Int,
) : () -> NavBackStackEntry? {
    override fun invoke(): NavBackStackEntry? = fragment.findBackStackEntry(destinationId, navHostFragmentId)
}
