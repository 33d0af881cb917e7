/*
 * Chooses a ViewModelProvider.Factory when invoked, after resolving the lazy owner. The owner's
 * own default factory is preferred, and the HostFragment's default factory covers every other
 * case.
 */
package app.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.browse.HostFragment
import app.coroutine.NoArgFunction
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    private val defaultProvider: HostFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : Lambda<Any>(0), NoArgFunction {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // If the owner returns null, the HostFragment's factory is used as well.
            owner.defaultViewModelProviderFactory ?: defaultProvider.defaultViewModelProviderFactory
        } else {
            defaultProvider.defaultViewModelProviderFactory
        }
    }
}
