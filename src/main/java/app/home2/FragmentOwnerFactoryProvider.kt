/*
 * Picks the view model factory from a lazily resolved owner, or else the fragment's own default
 * factory.
 */
package app.home2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class FragmentOwnerFactoryProvider(
    private val fallback: CoinTypeListFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Owners that do not implement HasDefaultViewModelProviderFactory fall through to the
        // fragment passed as fallback.
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory
            ?: fallback.defaultViewModelProviderFactory
    }
}
