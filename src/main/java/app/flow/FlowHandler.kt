package app.flow

import app.download.model.DownloadedComicItem
import app.loader.DownloadedComicSummary
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several pipelines; [mode] selects the body, [target] is the downstream
 * collector (modes 0 and 8), [first] and [second] are the values
 * that body works with.
 */
@Suppress("UNCHECKED_CAST")
class FlowHandler(
    val target: Any?,
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // The downloaded comics of a user, each turned into its list item.
            0 -> {
                val repository = first as EpisodeDownloadRepository
                val userId = second as String
                val items = ArrayList<DownloadedComicItem>()
                for (comic in value as List<DownloadedComicSummary>) {
                    items.add(repository.toEpisodeDownload(comic, userId))
                }
                (target as FlowCollector<Any?>).emit(items)
            }
            // Naver sign-out, as the Facebook and Google steps of the same sign-out chain do.
            8 -> {
                (first as NaverIdLoginSDK).logout()
                (target as FlowCollector<Boolean>).emit(true)
            }
        }
    }
}
