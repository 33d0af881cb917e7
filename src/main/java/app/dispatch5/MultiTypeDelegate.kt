/*
 * Keeps one object in target and casts it to whatever type the called method needs, so each method
 * works only on an instance built around the matching object. The two logging methods build a
 * signed xAPI record: they make a common argument, sign it with an HMAC key, describe the device
 * from the data source's store, pack the optional fields into XApiExtensions and send the result
 * through the remote logger with the timestamp and token. The password methods wrap one remote
 * call each in a Flow. The view-binding and listener overrides read target as a View or Activity.
 */
package app.dispatch5

import android.view.View
import androidx.viewbinding.ViewBinding
import android.app.Activity
import androidx.activity.ComponentActivity
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteApi
import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApi
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl
import app.data.comic.ComicDataSources
import app.device.buildXApiDevice
import app.clicks.ViewClicks
import app.passwordchange.ChangePasswordCall
import app.passwordchange.PostponePasswordCall
import kotlinx.coroutines.flow.Flow
import appbar.AppbarListener
import java.util.ArrayList

/**
 * One class serving many roles; [typeId] selects the behaviour an instance performs
 * and [target] holds the object it works on.
 */
open class MultiTypeDelegate : EltetecCloseImpl, ViewBinding, AppbarListener {

    /**
     * The single-argument constructors fix their own ids.
     */
    @JvmField
    val typeId: Int

    /**
     * Set by the constructors and read by every non-empty method through an unchecked cast. A
     * target of the wrong type, or a null one, makes that method throw. Because it is a var, the
     * target can also be replaced after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so any method that casts target throws until target is assigned.
     */
    constructor(typeId: Int) {
        this.typeId = typeId
    }

    /**
     * Pairs any object with any id, with no check that the two fit each other.
     */
    constructor(target: Any?, typeId: Int) {
        this.typeId = typeId
        this.target = target
    }

    /**
     * Fixes id 2 together with the password-change API that changePassword and
     * postponePasswordChange cast target to.
     */
    constructor(api: PasswordChangeRemoteApi) {
        typeId = 2
        target = api
    }

    /**
     * Fixes id 4 together with the episode-purchase API.
     */
    constructor(api: ComicEpisodesPurchaseRemoteApi) {
        typeId = 4
        target = api
    }

    companion object {
        /**
         * Follows the view-binding pattern: it rejects a null root with a NullPointerException
         * naming it, then wraps the view under id 28 so that getRoot returns it.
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
     * Needs a ComicDataSources target. It builds the common argument from the user, content, auth
     * flag and verb, and signs it with the caller's hmacKey. It then sends the verb, the
     * argument's actor and object id, and a fixed SUCCESS result. The nullable screen fields and
     * the five defaulted trailing parameters pass through unchanged.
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
        val logger = target as ComicDataSources
        val argument = XApiCommonArgument.makeCommentPostingArgs(userId, contentId, authenticated, verb)
        val hmac = argument.getHMAC(hmacKey)
        val timestamp = argument.timestamp.toString()
        val fingerprint = argument.fingerprint
        val device = buildXApiDevice(logger.store, appVersion)
        // Empty values are sent as absent.
        val comicIdOrNull = if (comicId.length > 0) comicId else null
        val comicAliasOrNull = if (comicAlias.length > 0) comicAlias else null
        val episodeIdOrNull = if (episodeId.length > 0) episodeId else null
        val commentIdOrNull = if (commentId.length > 0) commentId else null
        val parentCommentIdOrNull = if (parentCommentId.length > 0) parentCommentId else null
        val commentTypeOrNull = if (commentType.length > 0) commentType else null
        val contentTypeOrNull = if (contentType.length > 0) contentType else null
        // The arguments are positional, so each value's meaning rests only on its slot. Adding or
        // moving one value shifts every later one.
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
        // The fourth argument is a fixed true here, while logSelectedPurchase passes its completed
        // flag in that slot.
        val data = XApiData(actor, verb, objectId, "Lorvarix Service", true, "SUCCESS", extensions)
        logger.remote.log(hmac, timestamp, token, data)
    }

    /**
     * Follows the same steps as logCommentPosting, but uses a fixed key and app version string
     * instead of caller values. The verb sent is fixed to purchased.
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
        val logger = target as ComicDataSources
        val argument = XApiCommonArgument.makeSelectedPurchased(userId, contentId, completed, purchaseType)
        val hmac = argument.getHMAC("YOUR_HMAC_KEY")
        val timestamp = argument.timestamp.toString()
        val fingerprint = argument.fingerprint
        val device = buildXApiDevice(logger.store, "2026.9.0p")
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
        // completed fills both the argument and the record's fourth slot. The result text is
        // SUCCESS in either case.
        val data = XApiData(actor, "purchased", objectId, "Lorvarix Service", completed, "SUCCESS", extensions)
        logger.remote.log(hmac, timestamp, token, data)
    }

    /**
     * Type 2 (the password-change API): one request sending both passwords for [userId]; the flow
     * emits the server's response once per collection, and a failed call fails the flow.
     */
    fun changePassword(userId: Long, currentPassword: String, newPassword: String): Flow<Any?> =
        ViewClicks.requestFlow(ChangePasswordCall(currentPassword, newPassword, target as PasswordChangeRemoteApi, userId)::invoke) { it }

    /**
     * Type 2: asks the server to remind [userId] about the password change later; emits the
     * response like [changePassword].
     */
    fun postponePasswordChange(userId: Long): Flow<Any?> =
        ViewClicks.requestFlow(PostponePasswordCall(target as PasswordChangeRemoteApi, userId)::invoke) { it }

    /**
     * Valid only for a View target, such as the one bind creates.
     */
    override fun getRoot(): View {
        return target as View
    }

    /**
     * Does nothing for this delegate.
     */
    override fun onAction() {
    }

    /**
     * Both close and permission denial finish the Activity held in target, so this listener role
     * needs an Activity target.
     */
    override fun onClose() {
        (target as Activity).finish()
    }

    override fun onPermissionDenied() {
        (target as Activity).finish()
    }

    /**
     * The free-coin screen's app bar (kind 20): back goes through the activity's own back
     * handling; the bar's other buttons do nothing there.
     */
    override fun onBackClicked() {
        (target as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    }

    override fun onSettingClicked() {
    }

    override fun onAlarmClicked() {
    }

    override fun onFreeCoinClicked() {
    }

    override fun onToggleClicked(isChecked: Boolean) {
    }

    override fun onIconClicked() {
    }


}
