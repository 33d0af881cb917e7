package app.billing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store producer of a view model lazy whose owner is itself resolved lazily: the store of that
 * owner, read on each call. The kind only tells the call sites apart; every kind reads the store
 * the same way.
 */
class ViewModelStoreProducer(private val owner: Lazy<*>, kind: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
}
