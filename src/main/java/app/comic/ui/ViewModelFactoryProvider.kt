/*
 * Picks the factory for a view model on demand: the lazily resolved owner's default factory when
 * it offers one, otherwise the fragment's own default factory.
 */
package app.comic.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    val fragment: SearchResultAllFragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call.
        val ownerOf = ownerProducer.value
        val hasDefaultViewModelProviderFactory =
            if (ownerOf is HasDefaultViewModelProviderFactory) ownerOf else null
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
                hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            // The owner's factory is treated as possibly null, so a null one also falls through to
            // the fragment.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
