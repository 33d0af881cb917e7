/*
 * Supplies a view-model factory and resolves the lazy owner only when invoked. It uses that
 * owner's default factory when the owner has one, and otherwise the given fragment's own default
 * factory.
 */
package app.search3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment

class ViewModelFactoryProvider(
    private val fragment: SearchResultComicsFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        lazyOwner
            .value
            .let { owner -> owner as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
