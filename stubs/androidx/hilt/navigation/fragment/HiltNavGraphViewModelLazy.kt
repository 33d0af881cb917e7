// Stand-in for androidx.hilt:hilt-navigation-fragment (hiltNavGraphViewModels), which the registry
// does not serve: a thin function over served classes (navigation-fragment's findNavController,
// fragment's createViewModelLazy) and the program's own copy of Hilt's view-model factory (app.hilt2.HiltViewModelFactories:
// the program has no Hilt-generated entry points, so hilt-navigation's HiltViewModelFactory can't find its own).
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.hilt2.HiltViewModelFactories
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

/**
 * A view model scoped to the navigation graph [navGraphId] on the back stack, built by the Hilt
 * factory over that back-stack entry's default factory. The entry is looked up on first access.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { HiltViewModelFactories.createActivityFactory(requireActivity(), backStackEntry.defaultViewModelProviderFactory) }
    )
}
