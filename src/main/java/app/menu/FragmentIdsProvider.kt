package app.menu

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

/**
 * Lazy supplier of the back-stack entry of destinationId, looked up from fragment as
 * findBackStackEntry does (with the NavHostFragment of navHostFragmentId as the fallback).
 */
class FragmentIdsProvider(
    private val fragment: Fragment,
    private val destinationId: Int,
    @IdRes private val navHostFragmentId: Int,
) : () -> NavBackStackEntry? {
    override fun invoke(): NavBackStackEntry? = fragment.findBackStackEntry(destinationId, navHostFragmentId)
}
