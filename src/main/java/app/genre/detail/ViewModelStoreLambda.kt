package app.genre.detail

import androidx.lifecycle.ViewModelStoreOwner
import app.episodes.EpisodeListFragment2
import app.episodes.EpisodePurchaseFragment
import app.viewmodel4.findParentOfClass

/**
 * Producer handed to view-model lazies, chosen by kind. Kind 3 gives the owner of the purchase
 * fragment's view models: the episode list it sits in, as for its episodes view model. Every other
 * kind gives the store of the owner that [target], a lazy owner, resolves to; the lazy is read on
 * each call, so the owner is resolved on first use.
 */
class ViewModelStoreLambda<T>(
    private val target: Any?,
    private val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        3 -> (target as EpisodePurchaseFragment).findParentOfClass(EpisodeListFragment2::class) as T
        else -> ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore as T
    }
}
