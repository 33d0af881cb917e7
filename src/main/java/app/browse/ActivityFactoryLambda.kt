/*
 * Returns the hosting activity's default ViewModel factory for AllProductFragment's
 * activity-scoped view model.
 */
package app.browse

import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryLambda(
    private val fragment: AllProductFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
