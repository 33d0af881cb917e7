/*
 * Applies values from the banner view model to RecentOriginalListFragment's view. Nothing happens
 * while the binding is null.
 */
package app.recent

import android.view.View
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import app.recent2.RecentPreferenceViewModel
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.comics.R

/**
 * Observer for [RecentOriginalListFragment]: [type] 0 forwards a Boolean to the view model,
 * 1 shows the banner list.
 */
class RecentOriginalCallback(
    val fragment: RecentOriginalListFragment,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (type) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<Banner>? ?: emptyList()
                val root = fragment.binding?.root
                if (root != null) {
                    root.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                }
                val binding = fragment.binding
                if (binding != null) {
                    val recyclerView = binding.recyclerView
                    if (recyclerView != null) {
                        // Tablets pass space_12x and phones padding_12x as the first two
                        // dimensions; the last two are padding_4x on both.
                        val dimension = if (recyclerView.getResources().getBoolean(R.bool.isTablet)) {
                            R.dimen.space_12x
                        } else {
                            R.dimen.padding_12x
                        }
                        // This runs on every emission, so the decoration is added only when no
                        // HorizontalItemDecoration is present; otherwise spacing would stack up
                        // with each update.
                        if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is HorizontalItemDecoration }) recyclerView.addItemDecoration(
                            HorizontalItemDecoration(
                                recyclerView.getResources(),
                                null,
                                null,
                                dimension,
                                dimension,
                                R.dimen.padding_4x,
                                R.dimen.padding_4x
                            )
                        )
                        // A new adapter is built on every emission, with the view lifecycle owner,
                        // so its click jobs end when the fragment's view is destroyed.
                        recyclerView.setAdapter(RecentOriginalBannerAdapter(fragment.server, fragment.viewLifecycleOwner, list))
                    }
                }
            }
            else -> {
                // Every type other than 1 expects a Boolean; null is ignored, and the fragment's
                // view model is cast to RecentPreferenceViewModel, which throws if it isn't one.
                val boolean = arg as Boolean?
                if (boolean != null) {
                    val value = boolean
                    (fragment.viewModel as RecentPreferenceViewModel).setEditing(value)
                }
            }
        }
    }
}
