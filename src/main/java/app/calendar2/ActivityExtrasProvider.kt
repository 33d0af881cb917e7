/*
 * Supplies CreationExtras lazily: each call resolves the owner and returns its default creation
 * extras, falling back to CreationExtras.Empty.
 */
package app.calendar2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<Any?> {

    final override fun invoke(): Any? {
        val profileViewModel : Any? = owner.value
        // An owner that does not provide a default factory gets no extras.
        var hasDefaultViewModelProviderFactory =  if (profileViewModel is HasDefaultViewModelProviderFactory) profileViewModel else null

        return if (hasDefaultViewModelProviderFactory != null)
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
