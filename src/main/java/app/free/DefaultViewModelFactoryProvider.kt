/*
 * Supplies the factory for a lazily created view model. It prefers the owner's default factory and
 * otherwise falls back to the banner fragment's own default factory.
 */
package app.free

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val bannerFragment: BannerFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val viewModelOwner = owner as? HasDefaultViewModelProviderFactory
        val factory = viewModelOwner?.defaultViewModelProviderFactory
        // In BannerFragment the owner is the fragment itself, so both branches give the same
        // factory there.
        return factory ?: bannerFragment.defaultViewModelProviderFactory
    }
}
