/*
 * Resolves the lazy view-model store owner and returns its default factory when it implements
 * HasDefaultViewModelProviderFactory. Any other owner falls back to the fragment's own default
 * factory, so a factory is always returned.
 */
package app.genre.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class OwnerFactorySource(private val fragment: GenreFragmentBase, private val ownerLazy: Lazy<ViewModelStoreOwner>) {
    fun get(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
