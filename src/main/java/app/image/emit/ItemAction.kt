package app.image.emit

import list.item.NormalBannerItem
import list.item.RollingBannerItem

// kind picks which of the adapter callbacks this instance runs
class ItemAction(
    private val host: ComicEpisodeContentsScrollAdapter,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val index = value as Int
                // For index 4 this loads positions 5 to 7, starting one past the given index.
                host.requestImageBytes(index + 1, index + 3)
            }
            1 -> {
                val item = value as NormalBannerItem
                host.eventListener(item.banner.targetUrl, item.index)
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so the value must be a RollingBannerItem
                // or the cast throws.
                val item = value as RollingBannerItem
                host.eventListener(item.banner.targetUrl, item.index)
            }
        }
        return Unit
    }
}
