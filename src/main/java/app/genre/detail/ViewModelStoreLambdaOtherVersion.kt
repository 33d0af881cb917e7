package app.genre.detail

import app.episodes.EpisodeListFragment2
import app.episodes.EpisodePurchaseFragment
import app.viewmodel4.findParentOfClass

/**
 * Kind 3 of ViewModelStoreLambda, moved here verbatim: only EpisodePurchaseFragment builds it, another
 * version that nothing opens. Left out of the build.
 * Kind 3 gives the owner of the purchase fragment's view models: the episode list it sits in, as for
 * its episodes view model.
 */
class ViewModelStoreLambdaOtherVersion<T>(
    private val target: Any?,
    private val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        3 -> (target as EpisodePurchaseFragment).findParentOfClass(EpisodeListFragment2::class) as T
        else -> null as T
    }
}
