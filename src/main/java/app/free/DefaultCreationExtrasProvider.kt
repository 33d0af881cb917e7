/*
 * Supplies creation extras for a lazily created view model. It returns the owner's default extras
 * when the owner has a default factory, and otherwise CreationExtras.Empty.
 */
package app.free

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is first resolved here, when the view model is first requested.
        val owner = ownerLazy.value
        val viewModelOwner = owner as? HasDefaultViewModelProviderFactory
        return viewModelOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
