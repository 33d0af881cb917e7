/*
 * Supplies creation extras from a store owner that is resolved lazily. It uses the owner's default
 * extras when it offers a default factory, and empty extras otherwise.
 */
package app.search.publishers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke() =
        storeOwnerLazy.value.let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
