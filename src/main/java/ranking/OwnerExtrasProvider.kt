/*
 * Gives the default creation extras of a lazily resolved ViewModelStoreOwner, falling back to
 * CreationExtras.Empty when the owner offers no default factory; each call reads the lazy owner.
 */
package ranking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProvider(
        private val ownerLazy: Lazy<ViewModelStoreOwner>,
    ) : () -> CreationExtras{
    override fun invoke(): CreationExtras = (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
