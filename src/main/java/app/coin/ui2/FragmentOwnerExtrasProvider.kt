/*
 * Resolves the lazy owner only when invoked. It then returns the owner's default creation extras,
 * or CreationExtras.Empty when the owner has no default factory.
 */
package app.coin.ui2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutine.NoArgFunction

internal class FragmentOwnerExtrasProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) :
    NoArgFunction {
    override fun invoke(): Any {
        val owner = ownerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
