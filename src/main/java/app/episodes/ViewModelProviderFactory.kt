/*
 * Returns the lazily resolved owner's default ViewModel provider factory when it has one.
 * Otherwise, such as for an owner that is only a ViewModelStoreOwner, it returns the fragment's
 * own default factory.
 */
package app.episodes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine.NoArgFunction
import app.unit.Lazy

internal class ViewModelProviderFactory(
        private val fragment: androidx.fragment.app.Fragment,
        private val viewModelOwnerLazy: Lazy
) : NoArgFunction {
    override fun invoke(): Any =
        (viewModelOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
