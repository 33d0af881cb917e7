/*
 * Chooses the ViewModel factory on demand. It prefers the owner's own default factory and falls
 * back to the fragment's default factory when the owner has none.
 */
package app.search4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine.NoArgFunction
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment

internal class TagsViewModelFactoryProvider(
    private val fragment: SearchResultTagsFragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here defers resolving the owner until a factory is first requested.
        val owner = ownerProducer.value
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        val ownFactory = hasDefaultFactory?.defaultViewModelProviderFactory
        return ownFactory ?: fragment.defaultViewModelProviderFactory
    }
}
