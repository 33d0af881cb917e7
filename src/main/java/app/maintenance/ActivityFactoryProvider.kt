/*
 * Supplies the hosting activity's default view model factory on demand. requireActivity throws if
 * the fragment is not attached at that moment.
 */
package app.maintenance

import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val fragment: MaintenanceDialogFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
