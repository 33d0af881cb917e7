package callbacks

import app.banner2.BannerAdapter
import app.banner2.BannerPagerViewHolder

/**
 * Runs when a submitted list is committed; kind picks the job, target and adapter are cast to the
 * types that kind needs.
 */
class ListCommitCallback(
    val kind: Int,
    val target: Any,
    val adapter: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // The rolling banner pager starts near the middle of its endless range, on a multiple
            // of the banner count, so it can be swiped both ways from the first banner.
            17 -> {
                val holder = target as BannerPagerViewHolder
                val size = (adapter as BannerAdapter).currentList.size
                if (size > 0) {
                    holder.pager.setCurrentItem(size - 1073741823 % size + 1073741823, false)
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
