/*
 * Returns the host activity's default ViewModel factory, looked up on each call.
 */
package app.reader.settings

import androidx.lifecycle.ViewModelProvider

class FragmentFactoryLambda(
    private val fragment: ViewerSettingsSheet,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
