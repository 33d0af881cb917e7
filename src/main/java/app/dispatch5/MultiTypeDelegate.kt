package app.dispatch5

import adapter.ItemListAdapter
import adapter.ListController
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import await.TaskContinuation
import callback.ResultCallback
import channel.NotificationChannels
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.view.reward.FreeCoinZoneActivity
import com.lorvarix.comics.view.reward.kr.eltetec.EltetecKrFreeCoinZoneActivity
import com.lorvarix.comics.view.search.SearchActivity
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteApi
import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApi
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions
import com.lorvarix.ui.main.MainActivity
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl
import comment.CommentLogger
import device.XApiDeviceFactory
import download.DownloadNotificationRequest
import explore.ExploreFragment
import freecoin.RefreshAction
import genre.GenreFragment
import home.HomeFragment
import menu.MenuListener
import notification.DownloadNotifier
import pipeline.Options
import pipeline.Source
import purchase.PurchaseLogger
import ranking.RankingFragment
import ranking.RankingOptions
import service.CoinService
import service.UserService
import toolbar.MainToolbarListener
import java.util.ArrayList

/**
 * One class serving many roles; [typeId] selects the behaviour an instance performs
 * and [target] holds the object it works on.
 */
open class MultiTypeDelegate : ListController, MainToolbarListener, EltetecCloseImpl, MenuListener, ViewBinding,
    OnCompleteListener<Any?> {

    /**
     * Type ids 9, 12, 16 and 19 mark the four toolbar fragments that the click handlers switch on.
     * The single-argument constructors fix their own ids.
     */
    @JvmField
    val typeId: Int

    /**
     * Every method casts this field to the type it needs, so a target of the wrong type for the
     * called method throws `ClassCastException`.
     */
    @JvmField
    var target: Any? = null

    constructor(typeId: Int) {
        this.typeId = typeId
    }

    constructor(target: Any?, typeId: Int) {
        this.typeId = typeId
        this.target = target
    }

    constructor(api: PasswordChangeRemoteApi) {
        typeId = 2
        target = api
    }

    constructor(service: UserService) {
        typeId = 6
        target = service
    }

    constructor(api: ComicEpisodesPurchaseRemoteApi) {
        typeId = 4
        target = api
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

    companion object {
        /**
         * A null view fails fast with the parameter name as the message. The returned binding's
         * `getRoot` gives back this same view.
         */
        @JvmStatic
        fun bind(rootView: View?): MultiTypeDelegate {
            if (rootView == null) {
                throw NullPointerException("rootView")
            }
            return MultiTypeDelegate(rootView, 28)
        }
    }

    /**
     * The list goes straight to the adapter, and `getItemCount` reads back the adapter's own
     * count.
     */
    override fun submitData(data: List<Any?>) {
        (target as ItemListAdapter).submitList(data)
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

    /**
     * Only the non-null string parameters from `comicId` through `contentType` go through the
     * empty-to-absent mapping. Whitespace-only values are still sent because only length is
     * checked. The same `verb` is used both to build the signed argument and in the logged data.
     */
    suspend fun logCommentPosting(
        verb: String,
        authenticated: Boolean,
        userId: String,
        contentId: Long,
        token: String,
        locale: String,
        osVersion: String,
        platform: String,
        hmacKey: String,
        appVersion: String,
        comicId: String,
        comicAlias: String,
        episodeId: String,
        commentId: String,
        parentCommentId: String,
        commentType: String,
        contentType: String,
        screenName: String?,
        sectionName: String?,
        sortOrder: String?,
        tabName: String?,
        searchKeyword: String? = null,
        campaignId: String? = null,
        utmSource: String? = null,
        deepLink: String? = null,
    ) {
        val logger = target as CommentLogger
        val argument = XApiCommonArgument.makeCommentPostingArgs(userId, contentId, authenticated, verb)
        val hmac = argument.getHMAC(hmacKey)
        // The timestamp and the HMAC both come from the same argument, so the sent timestamp
        // matches what was signed. Building a second argument here would break that pairing.
        val timestamp = argument.timestamp.toString()
        val fingerprint = argument.fingerprint
        val device = XApiDeviceFactory.create(logger.context, appVersion)
        // Empty values are sent as absent.
        val comicIdOrNull = if (comicId.length > 0) comicId else null
        val comicAliasOrNull = if (comicAlias.length > 0) comicAlias else null
        val episodeIdOrNull = if (episodeId.length > 0) episodeId else null
        val commentIdOrNull = if (commentId.length > 0) commentId else null
        val parentCommentIdOrNull = if (parentCommentId.length > 0) parentCommentId else null
        val commentTypeOrNull = if (commentType.length > 0) commentType else null
        val contentTypeOrNull = if (contentType.length > 0) contentType else null
        val extensions = XApiExtensions(
            "CommentService", "comments", "front", fingerprint, "lorvarix",
            null, null, null, null, null, locale, null, null, null, null, null, null, null, null, null, platform, device,
            null, null, null, osVersion, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, comicIdOrNull,
            comicAliasOrNull,
            null, null, null, null, null, null, null, null, null, episodeIdOrNull, null, null, commentIdOrNull,
            parentCommentIdOrNull, commentTypeOrNull, contentTypeOrNull, deepLink, screenName,
            sectionName, sortOrder, tabName, searchKeyword, campaignId, utmSource, null, null, null, null, null, null,
            null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        )
        val actor = argument.actor
        val objectId = argument.objectId
        val data = XApiData(actor, verb, objectId, "Lorvarix Service", true, "SUCCESS", extensions)
        logger.api.log(hmac, timestamp, token, data)
    }

    /**
     * Unlike comment posting, this method checks for blanks, so whitespace-only ids are also
     * dropped. The logged verb is always "purchased", while `purchaseType` only shapes the signed
     * argument. `completed` feeds both the argument and the data.
     */
    suspend fun logSelectedPurchase(
        completed: Boolean,
        locale: String,
        osVersion: String,
        platform: String,
        userId: String,
        contentId: Long,
        coinAmount: Int,
        episodeCount: Int,
        comicAlias: String,
        token: String,
        purchaseType: String,
        episodeId: String?,
        comicId: String?,
        episodeIds: ArrayList<String>?,
    ) {
        val logger = target as PurchaseLogger
        val argument = XApiCommonArgument.makeSelectedPurchased(userId, contentId, completed, purchaseType)
        val hmac = argument.getHMAC("YOUR_HMAC_KEY")
        val timestamp = argument.timestamp.toString()
        val fingerprint = argument.fingerprint
        val device = XApiDeviceFactory.create(logger.context, "2026.9.0p")
        // Blank values and empty lists are sent as absent.
        val episodeIdOrNull = if (episodeId != null && !episodeId.isBlank()) episodeId else null
        val comicIdOrNull = if (comicId != null && !comicId.isBlank()) comicId else null
        val episodeIdsOrNull = if (episodeIds != null && !episodeIds.isEmpty()) episodeIds else null
        val extensions = XApiExtensions(
            "CoinService", "purchase", "front", fingerprint, "lorvarix", null,
            null, null, null, null, locale, null, null, null, null, null, null, coinAmount, null, null, platform, device,
            null, null, null, osVersion, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, comicIdOrNull, episodeCount, null, null,
            null, comicAlias, null, null, null, null, null, null, null, null, null, episodeIdOrNull, true,
            episodeIdsOrNull, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null,
        )
        val actor = argument.actor
        val objectId = argument.objectId
        val data = XApiData(actor, "purchased", objectId, "Lorvarix Service", completed, "SUCCESS", extensions)
        logger.api.log(hmac, timestamp, token, data)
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

    override fun getRoot(): View {
        return target as View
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

    override fun onAction() {
    }

    /**
     * Closing and permission denial both end the hosting activity.
     */
    override fun onClose() {
        (target as EltetecKrFreeCoinZoneActivity).finish()
    }

    /**
     * A failed task resumes with its exception whether or not it was canceled. Cancellation is
     * checked only when there is no exception, so a canceled task without an exception cancels the
     * continuation instead of resuming it with a null result. Each completion resumes the
     * continuation exactly once.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        @Suppress("UNCHECKED_CAST")
        val continuation = target as TaskContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    override fun onPermissionDenied() {
        (target as EltetecKrFreeCoinZoneActivity).finish()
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

}
