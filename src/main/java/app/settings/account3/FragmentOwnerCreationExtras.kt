/*
 * Yields creation extras for a view model from a store owner that is resolved lazily.
 */
package app.settings.account3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class FragmentOwnerCreationExtras(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // The lazy owner resolves on the first invoke. Owners without default factory support give
        // CreationExtras.Empty.
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
