package scrollbar

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.PositionalDataSource
import app.action.DispatchTask
import app.collector.ActionHandler
import app.billing.flow.TransformFlow
import app.comment.nav.NavigationArguments
import app.comment.screen.CommentResultHandler
import app.comment.screen.CommentViewModel
import app.comment.screen.ScreenActions
import app.comment2.Comment
import app.comment2.CommentType
import app.comment2.CommentUi
import app.comment2.UserType
import app.feed.RentalsViewModel
import app.recents.ViewModelFlowCollector
import app.subscriptions.SubscriptionsViewModel2
import paging.CoroutinePositionalDataSource
import app.util4.postIfChanged
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.user.UserApiClient
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch

/**
 * Two-argument callback whose behaviour is chosen by [kind]; [receiver], [captured] and [extra]
 * hold the values that kind works on.
 */
class DispatchFunction(
    val receiver: Any?,
    val kind: Int,
    val captured: Any?,
    val extra: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * o1 and o2 mean different things for each kind. Kind 1 takes a list and total count. Kinds
     * 4 and 5 take page and size and return a flow.
     * Kind 7 takes a Kakao token and error. Kind 0 takes an index and offset. If the
     * stored values do not match the kind, a cast throws ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (kind) {
            1 -> {
                val dataSource = receiver as CoroutinePositionalDataSource<Any?>
                val callback = captured as PositionalDataSource.LoadInitialCallback<Any?>
                val params = extra as PositionalDataSource.LoadInitialParams
                val list = o1 as List<Any?>
                val totalCount = o2 as Int
                // Any exception from posting the empty flag or from the callback is passed on to
                // the caller.
                // The empty flag is true exactly when totalCount is 0, and it is updated
                // before the page is delivered.
                dataSource.emptyState.postIfChanged(totalCount == 0)
                // The list is placed at the requested start position, and totalCount sets the
                // full size of the data set.
                callback.onResult(list, params.requestedStartPosition, totalCount)
                Unit
            }
            4 -> {
                val page = o1 as Int
                val size = o2 as Int
                val viewModel = receiver as RentalsViewModel
                val query = viewModel.getRentalsPaging.getRentalsPaging(
                    viewModel.userState.authToken,
                    captured as String,
                    extra as RentalsPreference,
                    page,
                    size
                )
                return ViewModelFlowCollector(query, page, viewModel, 1)
            }
            5 -> {
                val page = o1 as Int
                val size = o2 as Int
                val viewModel = receiver as SubscriptionsViewModel2

                val getSubscriptions: GetSubscriptions = viewModel.getSubscriptions
                val userViewModel = viewModel.userViewModel
                val authToken: AuthToken = userViewModel.authToken
                val user = userViewModel.userId
                val preference = extra as SubscriptionsPreference
                val filter = preference.filter.value
                val sort = preference.order.value
                val subscriptions =
                    getSubscriptions.getSubscriptions(authToken, user, captured as String, filter, sort, page, size)
                return ViewModelFlowCollector(subscriptions, page, viewModel, 2)
            }
            7 -> {
                val client = receiver as UserApiClient
                val context = captured as Context?
                val token = o1 as OAuthToken?
                val error = o2 as Throwable?
                val producer = extra as ProducerScope<OAuthToken>
                // When an error is present, only a 302 with an unknown cause retries with the
                // account login; every other error cancels the producer.
                if (error != null) {
                    // A 302 with an unknown cause means KakaoTalk login is unavailable; fall back to the account login.
                    val cond = error is AuthError && error.statusCode == 302 && error.reason == AuthErrorCause.Unknown
                    when (cond) {
                        true -> {
                            try {
                                // A null context throws here, and the catch below turns that into
                                // cancelling the producer.
                                client.loginWithKakaoAccount(context!!, callback = ActionHandler(13, producer, token)::invoke)
                                Unit
                            } catch (e: Throwable) {
                                producer.cancel("Could not connect for kakao.", e)
                            }
                        }
                        false -> {
                            val failure = IllegalStateException("Could not connect for kakao.")
                            producer.cancel(failure.message!!, failure)
                        }
                    }
                } else {
                    if (token != null) {
                        // trySendBlocking blocks this thread until the token is sent or the
                        // channel refuses it; a refusal cancels the producer.
                        producer.trySendBlocking(token).onFailure {
                            producer.cancel("Could not connect for kakao.", it)
                        }
                        return Unit
                    }
                    // Neither token nor error still cancels, so no path leaves the producer open
                    // without a retry under way.
                    val failure = IllegalStateException("Could not connect for kakao.")
                    producer.cancel(failure.message!!, failure)
                }
                return Unit
            }
            0 -> {
                val index = o1 as Int
                val offset = o2 as Int
                val receiverScope = receiver as CoroutineScope
                // The scroll suspends, so it runs in the receiver's scope and invoke returns right
                // away.
                receiverScope.launch {
                    // o1 is passed as the per-page multiplier; for example, page 3 with o1 = 20
                    // scrolls to item 60.
                    scrollGridToPage(
                        captured as LazyGridState,
                        index,
                        offset,
                        extra as State<Number>
                    )
                }
                return Unit
            }
            // Kind 3 (recents) and the search page loader are in app.recents.RecentsPagingFunction and
            // app.search5.SearchPagingFunction; a kind without a branch here throws.
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
