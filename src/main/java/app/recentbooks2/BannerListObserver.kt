package app.recentbooks2

import android.view.View
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import com.lorvarix.library.data.core.banner.Banner

internal class BannerListObserver(
    private val fragment: RecentBooksFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(state: Any?) {
        // Type 0 handles the loading flag; any other value treats the state as the banner list.
        when (type) {
            0 -> {
                (state as Boolean?)?.let {
                    fragment.bannerViewModel.setLoading(it)
                }
            }
            else -> {
                // A null list counts as empty, which hides the whole root view.
                val banners = state as List<Banner>? ?: emptyList()
                fragment.binding?.root?.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
                fragment.binding?.list?.apply {
                    // Raw resource ids: the bool picks which dimen is used for the item spacing
                    val divider = if (resources.getBoolean(2131034121)) 2131166163 else 2131166161

                    val itemDecoration = HorizontalItemDecoration(resources, null, null, divider, divider, 2131166164, 2131166164)
                    // Added once per list: a later emission on the same view keeps the first one.
                    if ((0 until itemDecorationCount).none { getItemDecorationAt(it) is HorizontalItemDecoration }) addItemDecoration(itemDecoration)

                    // A new adapter is built on every list emission, so all items are rebound.
                    adapter = BannerAdapter(fragment.server, fragment.viewLifecycleOwner, banners)
                }
            }
        }
    }
}
