/*
 * Supplies the ViewModel factory: it resolves the lazy owner and uses that owner's default
 * factory, falling back to the fragment's own default factory when the owner has none.
 */
package app.membership2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    val fragment: PaymentMethodFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
