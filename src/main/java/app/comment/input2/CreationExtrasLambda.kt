/*
 * Supplies view model creation extras from a lazily resolved owner, falling back to
 * CreationExtras.Empty when that owner has no default factory.
 */
package app.comment.input2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutine.NoArgFunction

class CreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
) : NoArgFunction {
    override fun invoke() = (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
