/*
 * Gives the lazily resolved owner's default creation extras when it has a default factory.
 * Otherwise it falls back to CreationExtras.Empty, so view model creation always receives a
 * non-null extras object.
 */
package app.browse

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return when (val owner = owner.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> null
        } ?: CreationExtras.Empty
    }
}
