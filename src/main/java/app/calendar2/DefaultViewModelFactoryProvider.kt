/*
 * Supplies the factory for the fragment's shared view model when it is first built: the resolved
 * owner's default factory if the owner offers one, otherwise the fragment's own.
 */
package app.calendar2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    val fragment: SearchTagSectionsFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory

            ?: fragment.defaultViewModelProviderFactory
    }
}
