/*
 * Chooses a ViewModel factory: the lazily resolved owner's default factory when the owner provides
 * one, otherwise the fragment's own default factory. Each call reads ownerLazy, so the owner must
 * be resolvable then.
 */
package ranking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFactoryProvider(
        private val fragment: SearchFragment2,
        private val ownerLazy: Lazy<ViewModelStoreOwner>,
    ) : () -> Factory{
    override fun invoke(): Factory {
        val owner = ownerLazy.value
        val owner2 = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return owner2 ?: fragment.defaultViewModelProviderFactory
    }
}
