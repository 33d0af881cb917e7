/*
 * Adapts a fragment to a factory supplier; each invoke returns the fragment's current default
 * ViewModel factory.
 */
package app.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.defaultViewModelProviderFactory
}
