package app.browse.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory producer for the view model: the owner's default factory if it has one,
 * otherwise the fragment's own default factory.
 */
class ViewModelFactoryLambda(
    val fragment: TagSearchFragment,
    val ownerLazy: Lazy<*>,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy here creates the owner on the first factory request. The cast throws
        // if it is not a ViewModelStoreOwner.
        val owner = ownerLazy.value as ViewModelStoreOwner

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
