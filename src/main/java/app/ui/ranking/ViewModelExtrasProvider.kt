/*
 * Gives the owner's default creation extras when it offers a default factory, and
 * CreationExtras.Empty otherwise; the owner is resolved through its Lazy.
 */
package app.ui.ranking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = owner.value
        return (if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
