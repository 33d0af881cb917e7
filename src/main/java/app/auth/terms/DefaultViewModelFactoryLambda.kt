/*
 * Picks the factory for creating a view model: the lazily resolved store owner's default factory
 * when it has one, otherwise the terms fragment's own default factory.
 */
package app.auth.terms

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment

class DefaultViewModelFactoryLambda(
    private val fragment: TermsOfServiceAgreementFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here means the owner is created only when a factory is first
        // requested.
        val storeOwner = ownerLazy.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

    }
}
