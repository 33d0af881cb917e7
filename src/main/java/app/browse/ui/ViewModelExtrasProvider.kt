/*
 * Supplies CreationExtras lazily: it resolves the owner only when invoked and returns its default
 * extras, or CreationExtras.Empty when the owner has no default factory.
 */
package app.browse.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        val extrasProvider = owner as? HasDefaultViewModelProviderFactory
        return extrasProvider?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
