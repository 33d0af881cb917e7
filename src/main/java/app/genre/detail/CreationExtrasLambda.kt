/*
 * Supplies view-model creation extras, reading the owner from `$ownerProducer` and using its
 * default extras when it offers them.
 */
package app.genre.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val `$ownerProducer`: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val owner: ViewModelStoreOwner = `$ownerProducer`.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      // Owners without default-factory support yield empty extras.
      CreationExtras.Empty
    }
  }
}
