/*
 * Supplies the factory for CommentFragment's searchHistoryViewModel. It returns the lazily
 * resolved owner's default factory, or the fragment's own default factory when the owner has none.
 */
package app.hilt3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryLambda(
    val fallbackFactory: CommentFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fallbackFactory.defaultViewModelProviderFactory
    }
}
