/*
 * Returns the hosting activity's default ViewModel factory for HostFragment's activity-scoped view
 * models.
 */
package app.browse

import androidx.lifecycle.ViewModelProvider

internal class MainFragmentFactoryLambda(
    private val fragment: HostFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
