/*
 * Resolves the lazy owner on each call, initializing it on the first call. Returns the owner's
 * default creation extras when it offers defaults, and the empty extras otherwise.
 */
package app.genre.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class OwnerExtrasSource(private val ownerLazy: Lazy<ViewModelStoreOwner>) {
    fun get(): CreationExtras {
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
