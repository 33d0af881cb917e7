/*
 * Picks the ViewModel factory for the shop view model: the lazily resolved owner's default factory
 * if it has one, otherwise the fragment's. For example, an owner that does not implement
 * HasDefaultViewModelProviderFactory falls back to the fragment.
 */
package app.coin.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentDefaultFactory(
    private val fragment: CoinShopFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    public override fun invoke(): ViewModelProvider.Factory {
        // Reading value here resolves the owner on the first factory request, if that has not
        // already happened.
        val owner = this.ownerLazy.value
        var result: ViewModelProvider.Factory? = null
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            result = factoryOwner.defaultViewModelProviderFactory
        }
        return result ?: this.fragment.defaultViewModelProviderFactory
    }
}
