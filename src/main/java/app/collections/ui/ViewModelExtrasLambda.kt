/*
 * Supplies creation extras from a lazily resolved owner. It returns the owner's defaults when the
 * owner has a default factory, and CreationExtras.Empty otherwise.
 */
package app.collections.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        // Reading ownerLazy.value forces the owner on the first call.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
