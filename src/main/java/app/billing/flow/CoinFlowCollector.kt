package app.billing.flow

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.core.user.NotificationAgreement
import app.errorflow.MainViewModel2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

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
            // Kind 15 (the coin shop's load result) is app.billing.payment.BalanceAndProductsCollector.
            // Kind 26 (calendar subscription change) is written in place in app.calendar4.ToggleSubscriptionAction.
        }
    }

}
