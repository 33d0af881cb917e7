/*
 * Supplies the ViewModel factory for a lazily resolved owner. On invoke it forces lazyViewModel
 * and uses the owner's default factory if the owner provides one. Otherwise it falls back to the
 * fragment's own default factory.
 */
package app.main.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelFactorySupplier(
    private val fragment : MainFragment,
    private val lazyViewModel : Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory
{
    override fun invoke() : ViewModelProvider.Factory = (lazyViewModel.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
