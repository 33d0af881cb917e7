/*
 * Supplies creation extras for a lazily resolved ViewModelStoreOwner: the owner's default extras
 * if it has a default factory, else CreationExtras.Empty. The owner is resolved only when invoke
 * runs.
 */
package app.comicdata

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.run { defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
    }
}
