/*
 * Supplies a view-model factory. It returns the lazily resolved owner's default factory when the
 * owner has one, and otherwise the CollectionsFragment's own default factory, so a factory is
 * always returned.
 */
package app.collections.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    val fallbackFactory: CollectionsFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fallbackFactory.defaultViewModelProviderFactory
    }
}
