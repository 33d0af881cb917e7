/*
 * Looks up the owner lazily on each call. If the owner has a default factory, its default creation
 * extras are returned; otherwise CreationExtras.Empty is returned.
 */
package app.ixvafen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentViewModelExtras(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.let { it.defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
    }
}
