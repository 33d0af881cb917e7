package app.billing.payment

import app.billing.coinproduct.CoinProductGroup2
import com.lorvarix.library.data.core.billing.PaymentMessage
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.FlowCollector

/**
 * The coin shop's load result (balance, product groups, payment messages) put on screen: the
 * first two groups form the first row and the rest the second; messages are keyed by position.
 * Split out of app.billing.flow.CoinFlowCollector (its kind 15, the one the coin shop's
 * [BalanceRefresher] collects with), so the billing screen does not reach that shared collector's
 * other screens. [count] is the screen's insufficient-coin argument.
 */
@Suppress("UNCHECKED_CAST")
class BalanceAndProductsCollector(
    private val viewModel: BillingViewModel,
    private val count: Int?,
) : FlowCollector<Triple<*, *, *>> {

    override suspend fun emit(value: Triple<*, *, *>) {
        val balance = value.first as UserBalance
        val groups = value.second as List<CoinProductGroup2>
        val messages = value.third as List<PaymentMessage>
        // If two messages share a position, the later one wins.
        val messagesByPosition = messages.associateBy { it.position }

        val state = viewModel.uiState
        val current = state.value
        // Without a stored count, the payload given at construction (the screen's insufficient-coin
        // argument) is the remaining amount. Otherwise it is reduced by what the coin total has
        // grown since the last load; the result can go below zero.
        val insufficient = current.insufficientCoin
        val remainingCoin = if (insufficient != null) {
            insufficient - (balance.bonusCoin + balance.coin - viewModel.balance.value)
        } else {
            count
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
}
