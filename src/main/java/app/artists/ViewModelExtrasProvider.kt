/*
 * Supplies creation extras from the lazily resolved owner when that owner has a default factory,
 * and empty extras otherwise. Reading ownerProvider here resolves the owner if that has not
 * already happened.
 */
package app.artists

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return ownerProvider.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
