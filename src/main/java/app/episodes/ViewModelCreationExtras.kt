/*
 * Returns the lazily resolved owner's default creation extras when that owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package app.episodes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutine.NoArgFunction
import app.unit.Lazy

internal class ViewModelCreationExtras(private val viewModelOwnerLazy: Lazy) : NoArgFunction {
    override fun invoke(): Any =
        (viewModelOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
