/*
 * Chooses the factory used to create view models. It takes the lazily resolved store owner's
 * default factory when the owner offers one, and otherwise falls back to the fragment's own
 * default factory. Calling it forces the lazy owner.
 */
package app.search.publishers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment

internal class ViewModelFactoryProvider(
    private val fragment: SearchResultPublishersFragment,
    private val storeOwnerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        storeOwnerLazy.value.let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
