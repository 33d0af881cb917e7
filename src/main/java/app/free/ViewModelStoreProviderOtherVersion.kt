package app.free

import app.episodes.EpisodeListFragment2
import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment
import app.viewmodel4.findParentOfClass

/**
 * Kinds 19 and 20 of ViewModelStoreProvider, moved here verbatim: only EpisodePurchaseFragment builds
 * kind 19 and nothing builds kind 20; they cast to EpisodePurchaseFragment / EpisodeListFragment3,
 * another version that nothing opens. Left out of the build.
 */
internal class ViewModelStoreProviderOtherVersion(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        19 -> (target as EpisodePurchaseFragment).findParentOfClass(EpisodeListFragment2::class).viewModelStore
        20 -> (target as EpisodeListFragment3).findParentOfClass(EpisodeListFragment2::class).viewModelStore
        else -> null
    }
}
