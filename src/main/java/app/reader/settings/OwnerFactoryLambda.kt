/*
 * Chooses a ViewModel factory from a lazily resolved owner and falls back to the sheet's own
 * default factory.
 */
package app.reader.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryLambda(
    private val fragment: ViewerSettingsSheet,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when invoked, and a failed cast selects the sheet's factory
        // instead.
        val hasFactory = owner.value as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
