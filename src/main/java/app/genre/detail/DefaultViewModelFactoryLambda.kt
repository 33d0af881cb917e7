/*
 * Picks the view-model factory: the owner's default factory when the owner provides one, otherwise
 * the HomeFragment's own default factory.
 */
package app.genre.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(
    private val `$fragment`: HomeFragment,
    private val `$ownerProducer`: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the lazy owner on the first call.
    val owner: ViewModelStoreOwner = `$ownerProducer`.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelProviderFactory
    } else {
      `$fragment`.defaultViewModelProviderFactory
    }
  }
}
