package app.dispatch5

import adapter.ItemListAdapter
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import channel.NotificationChannels
import com.lorvarix.comics.ComicsApplication
import download.DownloadNotificationRequest
import notification.DownloadNotifier
import adapter.ListController
import android.content.Intent
import androidx.fragment.app.Fragment
import callback.ResultCallback
import com.lorvarix.comics.view.reward.FreeCoinZoneActivity
import com.lorvarix.comics.view.search.SearchActivity
import com.lorvarix.ui.main.MainActivity
import explore.ExploreFragment
import freecoin.RefreshAction
import genre.GenreFragment
import home.HomeFragment
import menu.MenuListener
import pipeline.Options
import pipeline.Source
import ranking.RankingFragment
import ranking.RankingOptions
import service.CoinService
import service.UserService
import toolbar.MainToolbarListener

// The toolbar, menu and list kinds of MultiTypeDelegate (another version: kinds 9/12/16/19, the
// list adapter role, the download notification and the service/pipeline/ranking constructors) that no caller constructs, moved here unchanged; left out of the build.
open class MultiTypeDelegateOtherVersion : ListController, MainToolbarListener, MenuListener {

    @JvmField
    val typeId: Int

    @JvmField
    var target: Any? = null

    constructor(service: UserService) {
        typeId = 6
        target = service
    }

    constructor(service: CoinService) {
        typeId = 7
        target = service
    }

    constructor(source: Source, options: Options) {
        typeId = 25
        target = source
    }

    constructor(target: Any?, onSuccess: ResultCallback, onFailure: ResultCallback, options: RankingOptions) {
        typeId = 26
        this.target = target
    }

    /**
     * The list goes straight to the adapter, and `getItemCount` reads back the adapter's own
     * count.
     */
    override fun submitData(data: List<Any?>) {
        (target as ItemListAdapter).submitList(data)
    }

    /**
     * Only the four fragment ids react; any other id is a no-op. `requireContext` throws if the
     * fragment is not attached.
     */
    override fun onSearchClick() {
        when (typeId) {
            9 -> {
                val fragment: Fragment = target as HomeFragment
                fragment.requireContext().startActivity(Intent(fragment.requireContext(), SearchActivity::class.java))
            }
            12 -> {
                val fragment: Fragment = target as RankingFragment
                fragment.requireContext().startActivity(Intent(fragment.requireContext(), SearchActivity::class.java))
            }
            16 -> {
                val fragment: Fragment = target as ExploreFragment
                fragment.requireContext().startActivity(Intent(fragment.requireContext(), SearchActivity::class.java))
            }
            19 -> {
                val fragment: Fragment = target as GenreFragment
                fragment.requireContext().startActivity(Intent(fragment.requireContext(), SearchActivity::class.java))
            }
            else -> return
        }
    }

    /**
     * Each fragment refreshes the user through its own main view model. Other ids do nothing.
     */
    override fun onUserClick() {
        when (typeId) {
            9 -> (target as HomeFragment).mainViewModel.refreshUser()
            12 -> (target as RankingFragment).mainViewModel.refreshUser()
            16 -> (target as ExploreFragment).mainViewModel.refreshUser()
            19 -> (target as GenreFragment).mainViewModel.refreshUser()
            else -> return
        }
    }

    /**
     * The fragment's current binding and server are passed back to it. `requireBinding` is read at
     * click time, not when this delegate is created.
     */
    override fun onServerClick() {
        when (typeId) {
            9 -> {
                val fragment = target as HomeFragment
                fragment.changeServer(fragment.requireBinding(), fragment.server)
            }
            12 -> {
                val fragment = target as RankingFragment
                fragment.changeServer(fragment.requireBinding(), fragment.server)
            }
            16 -> {
                val fragment = target as ExploreFragment
                fragment.changeServer(fragment.requireBinding(), fragment.server)
            }
            19 -> {
                val fragment = target as GenreFragment
                fragment.changeServer(fragment.requireBinding(), fragment.server)
            }
            else -> return
        }
    }

    override fun getItemCount(): Int {
        return (target as ItemListAdapter).itemCount
    }

    override fun onFreeCoinZoneClick() {
        when (typeId) {
            9 -> {
                val fragment: Fragment = target as HomeFragment
                fragment.requireContext().startActivity(Intent(fragment.requireContext(), FreeCoinZoneActivity::class.java))
            }
            12 -> {
                val fragment: Fragment = target as RankingFragment
                fragment.requireContext().startActivity(Intent(fragment.requireContext(), FreeCoinZoneActivity::class.java))
            }
            16 -> {
                val fragment: Fragment = target as ExploreFragment
                fragment.requireContext().startActivity(Intent(fragment.requireContext(), FreeCoinZoneActivity::class.java))
            }
            19 -> {
                val fragment: Fragment = target as GenreFragment
                fragment.requireContext().startActivity(Intent(fragment.requireContext(), FreeCoinZoneActivity::class.java))
            }
            else -> return
        }
    }

    /**
     * This handler is the reverse of the other click handlers. The four fragment ids do nothing,
     * and every other id treats the target as the free-coin-zone activity.
     */
    override fun onRetryClick() {
        when (typeId) {
            9, 12, 16, 19 -> {}
            else -> (target as FreeCoinZoneActivity).freeCoinZoneViewModel().send(RefreshAction)
        }
    }

    /**
     * The drawer opens only when the host activity is the main activity. A detached fragment or a
     * different host does nothing.
     */
    override fun onMenuClick() {
        when (typeId) {
            9 -> ((target as HomeFragment).activity as? MainActivity)?.openDrawer()
            12 -> ((target as RankingFragment).activity as? MainActivity)?.openDrawer()
            16 -> ((target as ExploreFragment).activity as? MainActivity)?.openDrawer()
            19 -> ((target as GenreFragment).activity as? MainActivity)?.openDrawer()
            else -> return
        }
    }

    /**
     * The branch is chosen by the request type's ordinal: 0 is progress, 1 is complete, and 2 and
     * 3 are error. Reordering that enum's constants changes which notification is built. Posting
     * with the same `request.id` replaces the notification already shown under that id.
     */
    fun showDownloadNotification(request: DownloadNotificationRequest) {
        val notifier = target as DownloadNotifier
        val application: Context = notifier.application as ComicsApplication
        val notification: Notification = when (request.type.ordinal) {
            0 -> {
                val context = NotificationChannels(application).context
                val title = request.title ?: context.getString(2132018291)
                val builder = NotificationCompat.Builder(context, "download_progress")
                    .setSmallIcon(2131231461).setContentTitle(title).setContentText(request.text)
                val progress = request.progress
                // The maximum progress is fixed at 100 and a null progress shows as 0. A progress
                // notification is ongoing only as `request.ongoing` says, and it is never
                // auto-cancelled. The complete and error notifications are auto-cancelled.
                val progressBuilder = builder.setProgress(100, progress ?: 0, false)
                    .setOngoing(request.ongoing).setForegroundServiceBehavior(1)
                val contentIntent = request.contentIntent
                // The content intent is set only when present. The complete and error branches
                // pass it through even when it is null.
                if (contentIntent != null) {
                    progressBuilder.setContentIntent(contentIntent)
                }
                progressBuilder.build()
            }
            1 -> {
                val title = request.title ?: application.getString(2132018290)
                NotificationCompat.Builder(application, "download_complete")
                    .setSmallIcon(2131231461).setContentTitle(title).setContentText(request.text)
                    .setContentIntent(request.contentIntent).setAutoCancel(true).build()
            }
            2, 3 -> {
                val title = request.title ?: application.getString(2132018292)
                NotificationCompat.Builder(application, "download_error")
                    .setSmallIcon(2131231461).setContentTitle(title).setContentText(request.text)
                    .setContentIntent(request.contentIntent).setAutoCancel(true).setPriority(1).build()
            }
            else -> throw NoWhenBranchMatchedException()
        }
        (notifier.notificationManager as NotificationManager).notify(request.id, notification)
    }
}
