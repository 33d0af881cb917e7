/*
 * Gives the owner's default creation extras when it provides them, else CreationExtras.Empty. The
 * lazy owner is read on each call, not at construction.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) by {
    (owner.value.takeIf { it is HasDefaultViewModelProviderFactory } as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
