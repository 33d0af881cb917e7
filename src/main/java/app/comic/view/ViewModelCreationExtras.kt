/*
 * Supplies creation extras for a lazily resolved owner, reading the owner only when invoked and
 * giving CreationExtras.Empty if the owner has no default factory.
 */
package app.comic.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtras(private val viewModelOwner: Lazy<*>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy here; a value that is not a ViewModelStoreOwner fails
        // the cast.
        val backStackEntry = viewModelOwner.value as ViewModelStoreOwner
        return if (backStackEntry is HasDefaultViewModelProviderFactory) {
            backStackEntry.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
