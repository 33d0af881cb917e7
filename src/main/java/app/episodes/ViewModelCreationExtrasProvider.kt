/*
 * Supplies CreationExtras for a lazily resolved ViewModel store owner. It returns that owner's
 * default extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package app.episodes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
