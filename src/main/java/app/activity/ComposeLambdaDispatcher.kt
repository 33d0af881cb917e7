/*
 * Routes a two-argument call to one of several bodies picked by the constructor's kind, casting
 * the captured receiver and both arguments to the types that body needs. Kinds 0, 1, 2 and 7 are
 * composable bodies: they take a Composer and a change mask, skip when nothing changed, and emit
 * UI. Kinds 3 to 6, 8 and every other value take a page index and a page size and return the flow
 * or result built from the receiver's use cases. A receiver or argument of the wrong type for the
 * chosen kind throws ClassCastException at the cast.
 */
package app.activity

import androidx.compose.material3.Icon_ww6aTOc_3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import app.artists.ArtistPagingSource
import app.artists.ArtistViewModel
import app.artists.label.LabelArtistsViewModel
import app.artist2.ArtistsViewModel
import sso.transfer.ui.TransferConsentDialog
import app.ui.consent.ConsentContentFunction
import app.lorvarix.common.ComposeScaffold
import app.flow.SuspendFlow
import app.util7.NotificationViewModel
import app.paging.PagingFetcher
import app.ranking.EmitRankingRequest
import app.ranking.RankingCombiner
import comic.ranking.RankingViewModel
import app.genres.EmitGenreId
import app.ranking.genre.GenreRankingCombiner
import app.genres.GenreRankingViewModel
import com.lorvarix.feature.consent_event.ConsentEventActivity
import com.lorvarix.feature.sso.SsoActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Two-argument lambdas selected by [kind]: composable content bodies and paged flow factories.
 */
class ComposeLambdaDispatcher(
    private val receiver: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = (p1 as Composer); val changed = (p2 as Number).toInt()
                // The low two bits of changed equal 2 when the caller reports that no input
                // changed. The body is skipped with skipToGroupEnd only then, and only if the
                // composer allows skipping, so a forced recomposition still runs it.
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-198836018, changed, -1, "com.lorvarix.feature.sso.SsoActivity.showTransferConsent.<anonymous>.<anonymous> (SsoActivity.kt:144)")
                    composer.startReplaceGroup(-1721109451)
                    // The flag is stored in the composition and starts as true, so the dialog
                    // shows on first composition. It is created only while the slot is empty,
                    // which means once for this position.
                    var rememberedState: Any? = composer.rememberedValue()
                    if (rememberedState == Composer.Empty) {
                        rememberedState = mutableStateOf(true)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val dialogState = rememberedState as MutableState<Boolean>
                    composer.endReplaceGroup()
                    // Once the flag is false the dialog leaves the composition, and the three
                    // callback groups below are not visited.
                    if (dialogState.value) {
                        composer.startReplaceGroup(-1721104345)
                        val activity = receiver as SsoActivity
                        // The callback is rebuilt only when the activity instance differs from the
                        // last composition or nothing is stored yet. A stable activity therefore
                        // keeps the same lambda. Kind 0 of ActionDispatcher opens the policy link
                        // with ACTION_VIEW and ignores a missing handler.
                        val detailChanged = composer.changedInstance(activity)
                        var openDetail: Any? = composer.rememberedValue()
                        if (detailChanged || openDetail == Composer.Empty) {
                            openDetail = ActionDispatcher(0, activity, SsoActivity::class.java, "openConsentDetail", "openConsentDetail()V", 0, 0)
                            composer.updateRememberedValue(openDetail)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1721102281)
                        val confirmChanged = composer.changedInstance(activity)
                        var onConfirm: Any? = composer.rememberedValue()
                        if (confirmChanged || onConfirm == Composer.Empty) {
                            // Confirm and dismiss both capture dialogState, so either action can
                            // work on the flag that gates this dialog. They differ only in the
                            // kind passed, 0 versus 1.
                            onConfirm = TransferConsentAction(activity, dialogState, 0)
                            composer.updateRememberedValue(onConfirm)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1721095720)
                        val dismissChanged = composer.changedInstance(activity)
                        var onDismiss: Any? = composer.rememberedValue()
                        if (dismissChanged || onDismiss == Composer.Empty) {
                            onDismiss = TransferConsentAction(activity, dialogState, 1)
                            composer.updateRememberedValue(onDismiss)
                        }
                        composer.endReplaceGroup()
                        TransferConsentDialog(openDetail as () -> Unit, onConfirm as () -> Unit, onDismiss as () -> Unit, composer, 0)
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = (p1 as Composer); val changed = (p2 as Number).toInt()
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-1408966926, changed, -1, "com.lorvarix.core.design_system.components.appbar.type.CommentListAppBar.<anonymous>.<anonymous> (CommentListAppBar.kt:44)")
                    // The receiver is the painter that is drawn. Passing 12 as the default mask
                    // lets Icon use its own modifier and tint.
                    Icon_ww6aTOc_3((receiver as Painter), "back button", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = (p1 as Composer); val changed = (p2 as Number).toInt()
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-537416592, changed, -1, "com.lorvarix.core.design_system.theme.LorvarixTheme.<anonymous> (Theme.kt:29)")
                    (receiver as ComposableLambda).invoke(composer, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val page = (p1 as Number).toInt(); val pageSize = (p2 as Number).toInt()
                val viewModel = receiver as ArtistViewModel
                // A fresh flow is built on each call. flatMapLatest cancels the running
                // PagingFetcher whenever the source emits again, so only the newest emission is
                // fetched for this page and size.
                return SuspendFlow(ArtistPagingSource(viewModel, null)).flatMapLatest(PagingFetcher(null, viewModel, page, pageSize, 3))
            }
            4 -> {
                val page = (p1 as Number).toInt(); val pageSize = (p2 as Number).toInt()
                // Kinds 4 and 5 differ only in the receiver type and the constant passed: "label"
                // here, "publisher" below.
                return (receiver as LabelArtistsViewModel).getArtists.invoke(page, pageSize, "label")
            }
            5 -> {
                val page = (p1 as Number).toInt(); val pageSize = (p2 as Number).toInt()
                return (receiver as ArtistsViewModel).artistsUseCase.invoke(page, pageSize, "publisher")
            }
            6 -> {
                val offset = (p1 as Number).toInt(); val limit = (p2 as Number).toInt()
                val viewModel = receiver as NotificationViewModel
                val notificationsUseCase = viewModel.notificationsUseCase
                val userState = viewModel.userState
                // The token and user id are read when a page is requested, not when the dispatcher
                // is built. A page loaded after the user state changes therefore uses the current
                // values.
                return notificationsUseCase.invoke(userState.getToken(), userState.getUserId(), offset, limit)
            }
            7 -> {
                val composer = (p1 as Composer); val changed = (p2 as Number).toInt()
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(1504550618, changed, -1, "com.lorvarix.feature.consent_event.ConsentEventActivity.onCreate.<anonymous> (ConsentEventActivity.kt:99)")
                    // The activity's content is wrapped in a remembered composable lambda.
                    // Recomposition reuses that lambda while updating the content function it
                    // captures.
                    ComposeScaffold(false, rememberComposableLambda(224492267, true, ConsentContentFunction(receiver as ConsentEventActivity), composer, 54), composer, 54, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val pageIndex = (p1 as Number).toInt(); val pageSize = (p2 as Number).toInt()
                val vm = receiver as RankingViewModel
                // uiStateFlow is read once, here. A later state change does not alter this flow;
                // only a new invoke picks it up.
                val requests = EmitRankingRequest(vm.uiStateFlow.value, null)
                val pages = SuspendFlow(requests).flatMapLatest(PagingFetcher(null, vm, pageIndex, pageSize, 4))
                val effects = vm.effectChannel.invoke()
                // combine waits until both pages and effects have emitted, then emits a combined
                // value again whenever either one emits.
                return pages.combine(effects, RankingCombiner(3, null))
            }
            else -> {
                // Every kind not matched above reaches this branch, not just one value.
                val pageIndex = (p1 as Number).toInt(); val pageSize = (p2 as Number).toInt()
                val vm = receiver as GenreRankingViewModel
                val requests = EmitGenreId(vm.genreState.value, null)
                val pages = SuspendFlow(requests).flatMapLatest(PagingFetcher(null, vm, pageIndex, pageSize, 5))
                // Unlike kind 8, the second flow is a property used as it is, not the result of a
                // call.
                val rankingRequests = vm.rankingRequests
                return pages.combine(rankingRequests, GenreRankingCombiner(3, null))
            }
        }
    }
}
