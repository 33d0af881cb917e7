package app.membership2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutine.NoArgFunction

class ViewModelCreationExtrasProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) : NoArgFunction<CreationExtras> {

    /**
     * The owner is resolved at call time. An owner without a default factory yields
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
