/*
 * Supplies the creation extras for a view model on demand, reading the lazy owner only when
 * invoked.
 */
package app.comic.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtras(
    val ownerProducer: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val ownerOf = ownerProducer.value
        val hasDefaultViewModelProviderFactory =
            if (ownerOf is HasDefaultViewModelProviderFactory) ownerOf else null
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        // An owner without a default factory gets empty extras rather than null.
        return CreationExtras.Empty
    }
}
