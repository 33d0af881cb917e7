package app.billing.flow

import androidx.lifecycle.viewModelScope
import app.calendar4.ComicSubscriptionChanged
import app.calendar4.ToggleSubscriptionAction
import app.calendar4.PreferenceChange
import app.calendar4.CalendarViewModel
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.core.user.NotificationAgreement
import app.errorflow.MainViewModel2
import app.billing.coinproduct.CoinProductGroup2
import app.billing.payment.BillingViewModel
import app.billing.payment.LoadStatus
import com.lorvarix.library.data.core.billing.PaymentMessage
import com.lorvarix.library.data.core.user.UserBalance
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several screens; [tag] selects which collector body runs,
 * [owner] and [payload] are the values that body works with.
 */
@Suppress("UNCHECKED_CAST")
class CoinFlowCollector(
    val tag: Int,
    val owner: Any?,
    val payload: Any?,
) : FlowCollector<Any?> {

    /**
     * Argument order differs from the primary constructor. The downstream collector is stored as
     * payload.
     */
    constructor(downstream: FlowCollector<*>, owner: Any?, tag: Int) : this(tag, owner, downstream)

    /** Sends [SharingCommand.START] once, as soon as the first subscriber appears. */
    suspend fun onSubscriptionCount(count: Int) {
        if (count > 0) {
            // The flag is shared across calls, so START goes out only once even if the count falls
            // to zero and rises again.
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (payload as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    suspend fun onCalendarPreference(value: CalendarPreference) {
        val viewModel = owner as CalendarViewModel
        viewModel.uiStateFlow.emit(viewModel.uiStateFlow.value.copy(preference = payload as CalendarPreference))
        viewModel.effectChannel.emit(PreferenceChange(payload as CalendarPreference))
    }

    /**
     * The coin shop's load result (balance, product groups, payment messages) put on screen: the
     * first two groups form the first row and the rest the second; messages are keyed by position.
     */
    suspend fun onBalanceAndProducts(result: Triple<*, *, *>) {
        val balance = result.first as UserBalance
        val groups = result.second as List<CoinProductGroup2>
        val messages = result.third as List<PaymentMessage>
        // If two messages share a position, the later one wins.
        val messagesByPosition = messages.associateBy { it.position }

        val viewModel = owner as BillingViewModel
        val state = viewModel.uiState
        val current = state.value
        // Without a stored count, the payload given at construction (the screen's insufficient-coin
        // argument) is the remaining amount. Otherwise it is reduced by what the coin total has
        // grown since the last load; the result can go below zero.
        val insufficient = current.insufficientCoin
        val remainingCoin = if (insufficient != null) {
            insufficient - (balance.bonusCoin + balance.coin - viewModel.balance.value)
        } else {
            payload as Int?
        }
        state.emit(
            current.copy(
                state = LoadStatus.Initialized,
                insufficientCoin = remainingCoin,
                ownPoint = balance.point,
                coinProductGroups1 = groups.take(2),
                coinProductGroups2 = groups.filterIndexed { index, _ -> index > 1 },
                noticeMessage = messagesByPosition["bottom"]?.description,
                paymentMessages = messagesByPosition,
            )
        )
        // This must stay after the remaining-coin calculation, which reads the previous total.
        viewModel.balance.emit(balance.bonusCoin + balance.coin)
    }

    override suspend fun emit(value: Any?) {
        // A tag without a branch here does nothing; the kinds no caller constructs are in
        // CoinFlowCollectorOtherVersion.
        when (tag) {
            // The subscriber count arrives as a Number and is narrowed to Int.
            0 -> onSubscriptionCount((value as Number).toInt())
            2 -> {
                // The owner flag is passed to fixForNovel before the preference is forwarded.
                val preference = (value as CollectionsPreference).fixForNovel(owner as Boolean)
                (payload as FlowCollector<CollectionsPreference>).emit(preference)
            }
            10 -> {
                // First banner the user has not hidden.
                val banner = (value as List<*>).firstOrNull { item ->
                    val preferences = (payload as MainViewModel2).preferences
                    // The hidden-banner set is read again for each banner. An empty list, or all
                    // banners hidden, passes null to the callback.
                    val hidden = preferences.getStringSet("front_banner_invisible", emptySet()) ?: emptySet()
                    !hidden.contains((item as Banner).id)
                }
                (owner as (Any?) -> Unit).invoke(banner)
            }
            11 -> {
                val agreement = value as NotificationAgreement
                val home = owner as MainViewModel2
                val type = home.locale.localeType()
                val preferences = home.preferences
                // Locale ordinal 0 checks the night agreement, and every other locale checks the
                // daytime one. Once the registered flag is set, the user is never asked.
                val shouldAsk = when (type.ordinal) {
                    0 -> !agreement.nightAgreed && !preferences.getBoolean("lorvarix_push_registered", false)
                    else -> !agreement.daytimeAgreed && !preferences.getBoolean("lorvarix_push_registered", false)
                }
                // The callback receives null when the prompt should not be shown.
                val callback = payload as (NotificationAgreement?) -> Unit
                if (shouldAsk) {
                    callback.invoke(agreement)
                } else {
                    callback.invoke(null)
                }
            }
            15 -> onBalanceAndProducts(value as Triple<*, *, *>)
            26 -> {
                val viewModel = owner as CalendarViewModel
                val comic = payload as Comic
                // The change event does not wait for the launched job.
                viewModel.viewModelScope.launch { ToggleSubscriptionAction(viewModel, comic)() }
                viewModel.effectChannel.emit(ComicSubscriptionChanged(comic))
            }
            27 -> onCalendarPreference(value as CalendarPreference)
        }
    }

}
