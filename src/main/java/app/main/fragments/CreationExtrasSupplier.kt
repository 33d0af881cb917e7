/*
 * Supplies CreationExtras for a lazily resolved owner. Reading lazyViewModel.value on invoke
 * forces the owner to be created. Its default extras are used if it offers them, and otherwise
 * CreationExtras.Empty.
 */
package app.main.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasSupplier(
    private val lazyViewModel : Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras
{
    override fun invoke() : CreationExtras
    {
        return (lazyViewModel.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
