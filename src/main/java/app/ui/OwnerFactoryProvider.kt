/*
 * Gives the owner's default view model factory when the lazily resolved owner provides one.
 * Otherwise it falls back to the fragment's own default factory, read on each call.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(
    private val get: DownloadDialogFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) by {
    (owner.value.takeIf { it is HasDefaultViewModelProviderFactory } as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: get.defaultViewModelProviderFactory
}
