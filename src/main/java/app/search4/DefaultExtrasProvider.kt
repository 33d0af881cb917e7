/*
 * Supplies ViewModel creation extras on demand. It uses the owner's default extras when the owner
 * offers a default factory, and falls back to CreationExtras.Empty otherwise.
 */
package app.search4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutine.NoArgFunction

internal class DefaultExtrasProvider(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProducer.value
        val extras = ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras)
        return extras ?: CreationExtras.Empty
    }
}
