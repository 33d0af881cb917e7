/*
 * Picks the factory for creating view models: the lazily resolved owner's default factory when it
 * has one, otherwise the fragment's own default factory.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(private val fragment: OAuthDialogFragment, private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        // The fragment fallback is used whenever the owner offers no default factory.
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

}
