/*
 * Keeps the detail activity's content in step with its view model state. For each state it reads
 * the shortcut from the intent. Without a shortcut it closes the screen; otherwise, once content
 * is present, it shows HomeFragment for that shortcut's menu.
 */
package app.comic.detail

import androidx.core.os.bundleOf
import app.util.AppHelpers.parseShortcut
import com.lorvarix.comics.R
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeShortcut(activity: ExploreDetailActivity) {
    // collectLatest cancels the work for an older state when a newer one arrives.
    activity.viewModel.state.collectLatest {
        val content = it.content
        val shortcut = activity.intent?.parseShortcut()
        if (shortcut == null) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else if (content != null) {
            runCatching {
                // The tag lookup keeps repeated states from replacing a HomeFragment that is
                // already shown.
                if (
                    activity.supportFragmentManager.findFragmentByTag(HomeFragment::class.simpleName)
                    == null
                ) {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.explore_detail_root, HomeFragment().apply {
                                val pair = bundleOf(ShortcutType.Shortcut.value to shortcut.menu.value)
                                arguments = pair
                            },
                            HomeFragment::class.simpleName
                        )
                        .commitNow()
                }
            }.onFailure {
                // Any failure in the lookup or transaction closes the screen as well.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
