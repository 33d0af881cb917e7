/*
 * Returns the lazily resolved owner's default creation extras, or CreationExtras.Empty when the
 * owner offers no defaults; the lazy is first read on invoke.
 */
package app.comicdata

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val storeOwner = ownerLazy.value

        return (storeOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
