/*
 * Picks the view-model factory: the resolved owner's default factory when it offers one, otherwise
 * the fragment's own default factory, so a factory is always returned.
 */
package app.artists

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    val fragment: PublisherTabsFragment,
    val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        ownerProvider.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
