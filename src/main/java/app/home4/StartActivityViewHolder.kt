package app.home4

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.binding.HomeExploreBinding
import app.comic.detail.ShortcutType
import app.home3.HomeEventHandler
import app.locale.ExploreMenuItem
import com.lorvarix.comics.view.book.home.BooksHomeActivity
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity
import com.lorvarix.comics.view.ranking.RankingActivity
import com.lorvarix.comics.view.sale.SaleActivity
import com.lorvarix.library.core.LorvarixLocaleType

/**
 * The explore section of the home list: a row of shortcuts that open their screens.
 */
class StartActivityViewHolder(
    val binding: HomeExploreBinding,
    val lifecycleOwner: LifecycleOwner,
    val onStartActivity: HomeEventHandler
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Books, ranking and sale have their own screens; every other shortcut opens the explore
     * detail screen with the shortcut's menu value as an extra.
     */
    fun onItemClick(context: Context, localeType: LorvarixLocaleType, shortcut: ExploreMenuItem) {
        AnalyticsTracker.trackMenuSelect(shortcut.menu.value, "explore")
        val intent = when (shortcut) {
            ExploreMenuItem.Book -> Intent(context, BooksHomeActivity::class.java)
            ExploreMenuItem.Ranking -> Intent(context, RankingActivity::class.java)
            ExploreMenuItem.Sale -> Intent(context, SaleActivity::class.java)
            else -> Intent(context, ExploreDetailActivity::class.java)
                .putExtra(ShortcutType.Shortcut.value, shortcut.menu.value)
        }
        onStartActivity(intent)
    }
}
