/*
 * Chooses the view model factory from a lazily resolved owner, defaulting to the settings account
 * fragment's factory.
 */
package app.settings.account3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class FragmentOwnerFactoryProviderWithDefault(
    private val fallback: SettingsAccountFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // The cast gives null when the owner lacks HasDefaultViewModelProviderFactory, so the
        // elvis goes on to the fallback fragment.
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory
            ?: fallback.defaultViewModelProviderFactory
    }
}
