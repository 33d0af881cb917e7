/*
 * Acts as a two-argument function whose behaviour is picked by the arity code, casting p1, p2 and
 * the stored receiver and argument to the types each case needs. Depending on the code, it
 * launches a lazy-list scroll, hands an initial page to a paging callback, relays a login token or
 * error into a producer channel, asks the reward view model for a presents page, or stores a
 * coroutine context element into an array. Only the array case changes anything shared, through
 * the counter held in argument.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")

package app.collector

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.PositionalDataSource
import app.main.viewmodel.RewardViewModel
import com.kakao.sdk.auth.model.OAuthToken
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch

/**
 * Any code other than 7, 10, 13 or 14 takes the array-filling else branch.
 */
class ActionHandler(
    val arity: Int,
    val receiver: Any?,
    val argument: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            7 -> run {
                // scrollToItem takes the item index first and the pixel offset second, so p1 picks
                // the item and p2 shifts it.
                val top = p1 as Int
                val bottom = p2 as Int
                val listState = argument as LazyListState
                val scope = receiver as CoroutineScope
                // scrollToItem suspends, so it runs in the receiver scope and invoke returns Unit
                // without waiting for the scroll.
                scope.launch {
                    listState.scrollToItem(top, bottom)
                }
                Unit
            }
            10 -> run {
                val items = p1 as List<Any?>
                p2 as Int
                val loadParams = argument as PositionalDataSource.LoadInitialParams
                // The reported position comes from the request, not from the list; a request at 40
                // with 20 items reports them as positions 40 to 59.
                val startPosition = loadParams.requestedStartPosition
                val callback = receiver as PositionalDataSource.LoadInitialCallback<Any?>
                callback.onResult(items, startPosition)
                Unit
            }
            13 -> run {
                val token = p1 as OAuthToken?
                val error = p2 as Throwable?
                val scope = receiver as ProducerScope<OAuthToken>
                // An error cancels the channel with that error as cause. Without an error, the
                // token sent is the one delivered in p1. A missing token or a failed send
                // also cancels.
                if (error != null) {
                    scope.cancel("Could not connect for kakao.", error)
                } else {
                    val loginToken = token
                    if (loginToken != null) {
                        // trySendBlocking blocks this thread until the channel takes the token or
                        // fails.
                        val result = scope.trySendBlocking(loginToken)
                        if (result.isFailure) {
                            scope.cancel("Could not connect for kakao.", result.exceptionOrNull())
                        }
                    } else {
                        val exception = IllegalStateException("Could not connect for kakao.")
                        // The message comes from a literal, so the non-null assertion cannot throw
                        // here.
                        scope.cancel(exception.message!!, exception)
                    }
                }
                Unit
            }
            14 -> run {
                val reason = p1 as Int
                val buildVersion = p2 as Int
                val rewardVm = receiver as RewardViewModel
                // Unlike the other branches, this one returns what getPresentsPaging produces
                // instead of Unit.
                val coinDataSource = rewardVm.getPresentsPaging
                val session = rewardVm.userSession
                val coinType = argument as CoinTypeFilter
                coinDataSource.getPresentsPaging(session.authToken, session.userId, coinType, reason, buildVersion)
            }
            else -> run {
                p1 as Unit
                val element = p2 as CoroutineContext.Element
                val holder = argument as Ref.IntRef
                // The post-increment uses the old counter value as the slot, so calls fill 0, 1, 2
                // in turn and the counter ends equal to the number stored.
                val index = holder.element++
                (receiver as Array<CoroutineContext?>)[index] = element
                Unit
            }
        }
    }
}
