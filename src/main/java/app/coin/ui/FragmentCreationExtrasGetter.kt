/*
 * Resolves the owner lazily at call time and returns its default creation extras, or
 * CreationExtras.Empty when the owner provides no default factory.
 */
package app.coin.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasGetter(private val lazyOwner: Lazy<ViewModelStoreOwner>):
    () -> CreationExtras {
    override operator fun invoke(): CreationExtras = lazyOwner.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
