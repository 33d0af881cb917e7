/*
 * Takes the view model factory from a lazily resolved owner when it offers a default one,
 * otherwise the given fragment's own default factory.
 */
package app.comment.input2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine.NoArgFunction

class ViewModelFactoryLambda(
    private val fragment: CommentInputSheet,
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : NoArgFunction {
    override fun invoke() = (ownerProvider.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
