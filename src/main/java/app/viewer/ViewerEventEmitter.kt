/*
 * Emits viewer-related events into a flow collector through three separate construction paths.
 * Each secondary constructor fills only the fields that one method reads and leaves the rest null
 * or zero. The view-model form serves emitViewed, the timeout form serves emitDebounced and the
 * account form serves emitEmail. Calling a method on an instance built by another constructor
 * fails on its non-null assertions.
 */
package app.viewer

import android.accounts.AccountManager

import app.auth4.UserSessionViewModel

import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.xapi.XApiCommonArgument

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import list.item.ImageBytesItem

class ViewerEventEmitter private constructor(
    viewModel: EpisodeViewerViewModel?,
    episodeId: String?,
    comicId: String?,
    imageItem: ImageBytesItem?,
    timeoutMillis: Long,
    upstream: Flow<Any?>?,
    accountManager: AccountManager?,
    user: UserLegacy?,
    accountType: String?,
    session: UserSessionViewModel?
) {
    /**
     * The fields are nullable because each constructor supplies only its own subset.
     */
    val viewModel: EpisodeViewerViewModel?
    val episodeId: String?
    val comicId: String?
    val imageItem: ImageBytesItem?
    val timeoutMillis: Long
    val upstream: Flow<Any?>?
    val accountManager: AccountManager?
    val user: UserLegacy?
    val accountType: String?
    val session: UserSessionViewModel?

    constructor(viewModel: EpisodeViewerViewModel, episodeId: String?, comicId: String?, imageItem: ImageBytesItem) :
            this(viewModel, episodeId, comicId, imageItem, 0L, null, null, null, null, null)

    constructor(timeoutMillis: Long, upstream: Flow<Any?>) :
            this(null, null, null, null, timeoutMillis, upstream, null, null, null, null)

    constructor(accountManager: AccountManager, user: UserLegacy, accountType: String?, session: UserSessionViewModel) :
            this(null, null, null, null, 0L, null, accountManager, user, accountType, session)

    init {
        this.viewModel = viewModel
        this.episodeId = episodeId
        this.comicId = comicId
        this.imageItem = imageItem
        this.timeoutMillis = timeoutMillis
        this.upstream = upstream
        this.accountManager = accountManager
        this.user = user
        this.accountType = accountType
        this.session = session
    }

    /**
     * Logs a "viewed" event at "view_point" for the image's index. episodeId and imageItem must be
     * non-null here, while comicId may be null.
     */
    suspend fun emitViewed(collector: FlowCollector<Any?>, device: Device) {
        val viewModel = this.viewModel!!
        val argument = XApiCommonArgument(device.id(), "viewed", "view_point", viewModel.userState.userId, viewModel.userState.connectedSns)
        val events = viewModel.logXApiViewerContent.logViewerContent(argument, comicId, episodeId!!, imageItem!!.index)
        collector.emitAll(events)
    }

    @OptIn(FlowPreview::class)
    suspend fun emitDebounced(downstream: FlowCollector<Any?>) {
        // An upstream value is forwarded only after timeoutMillis pass with no newer value. For
        // example, with values at 0 ms and 100 ms and a 300 ms timeout, only the second is
        // emitted, at about 400 ms.
        upstream!!.debounce(timeoutMillis).collect(downstream)
    }

    /**
     * Renames the account from the session user's e-mail to the user's current e-mail and forwards
     * the resulting Boolean.
     */
    suspend fun emitEmail(collector: FlowCollector<Any?>, flag: Boolean) {
        val email = user!!.email
        val events = renameAccountFlow(accountManager!!, email, accountType, session!!.getLegacyUser()?.email)
        collector.emitAll(events)
    }

    /**
     * Renames the stored account of accountType that is named after the session's e-mail to the
     * user's e-mail; emits whether an account now carries that name (false when none was found).
     */
    private fun renameAccountFlow(manager: AccountManager, email: String, accountType: String?, sessionEmail: String?): Flow<Any?> = flow {
        // Only the first account of this type whose name equals the session e-mail is considered.
        // A null session e-mail matches no account.
        val account = manager.getAccountsByType(accountType).firstOrNull { it.name == sessionEmail }
        // No rename happens when no account is found (false is emitted) or when the account
        // already has the target name (true is emitted).
        if (account == null || account.name == email) {
            emit(account != null)
            return@flow
        }
        // The callback form's future blocks, so it is read off the main thread.
        val renamed = withContext(Dispatchers.IO) { manager.renameAccount(account, email, null, null).result }
        // The result is true only when the returned account carries the new e-mail; a null result
        // gives false.
        emit(renamed?.name == email)
    }
}
