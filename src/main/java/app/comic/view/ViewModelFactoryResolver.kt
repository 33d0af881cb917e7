/*
 * Chooses the factory for a lazily resolved owner: the owner's own default factory if it provides
 * one, otherwise the given LanguageFragment's default factory.
 */
package app.comic.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryResolver(private val fallbackFactory: LanguageFragment, private val owner: Lazy<*>) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val backStackEntry = owner.value as ViewModelStoreOwner
        return if (backStackEntry is HasDefaultViewModelProviderFactory) {
            backStackEntry.defaultViewModelProviderFactory
        } else {
            // Reached when the owner only implements ViewModelStoreOwner; the fragment's factory
            // then creates the view model.
            fallbackFactory.defaultViewModelProviderFactory
        }
    }
}
