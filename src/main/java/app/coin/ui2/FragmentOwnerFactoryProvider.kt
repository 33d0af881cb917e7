/*
 * Returns the lazy owner's default ViewModel factory when it has one, and otherwise the fragment's
 * own default factory. The owner is resolved on the first invoke.
 */
package app.coin.ui2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine.NoArgFunction

class FragmentOwnerFactoryProvider(
    private val fragment: CoinFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : NoArgFunction {
    override fun invoke(): Any {
        val owner = ownerProvider.value
        return when(owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
