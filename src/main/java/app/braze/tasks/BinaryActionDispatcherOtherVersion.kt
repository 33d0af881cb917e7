package app.braze.tasks

import app.coroutine.NoArgFunction
import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment
import app.download9.CellularConfirmNeeded
import app.download9.ContentCardsData
import com.lorvarix.library.data.core.comic.Episode

/**
 * Kinds 22-27 of BinaryActionDispatcher, moved here verbatim: nothing in the build constructs them
 * (kind 25 only EpisodeIdsRemover, itself left out), and they cast to EpisodePurchaseFragment /
 * EpisodeListFragment3, another version that nothing opens. Left out of the build.
 */
class BinaryActionDispatcherOtherVersion(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : NoArgFunction {

    override fun invoke(): Any? = when (kind) {
        22 -> {
            (first as EpisodePurchaseFragment).permissionViewModel.requestPermission((second as Episode).id)
            Unit
        }
        23 -> {
            (first as EpisodePurchaseFragment).inlineErrorCenter
                .update(((second as ContentCardsData) as CellularConfirmNeeded).episodeId, false)
            Unit
        }
        24 -> {
            (first as EpisodeListFragment3).inlineErrorCenter
                .update(((second as ContentCardsData) as CellularConfirmNeeded).episodeId, false)
            Unit
        }
        25 -> {
            (first as EpisodeListFragment3).purchaseViewModel.purchaseAll(second as List<Episode>)
            Unit
        }
        26 -> {
            (first as EpisodeListFragment3).purchaseViewModel.purchase((second as Episode).id)
            Unit
        }
        27 -> {
            (first as EpisodeListFragment3).purchaseViewModel.purchaseBundle(second as java.util.ArrayList<Episode>)
            Unit
        }
        else -> Unit
    }
}
