/*
 * Builds CreationExtras for a view model from a lazily resolved store owner. It uses the owner's
 * default extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package app.settings3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the Lazy here resolves the owner on the first invocation, not at construction.
        val viewModelOwner = owner.value
        if (viewModelOwner is HasDefaultViewModelProviderFactory) {
            return (viewModelOwner as HasDefaultViewModelProviderFactory)
                .defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
