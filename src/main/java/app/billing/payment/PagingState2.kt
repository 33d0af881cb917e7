package app.billing.payment

import app.billing.coinproduct.CoinProductGroup2
import com.lorvarix.library.data.core.billing.CoinCatalog
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The coin shop's load step after the sign-in check: the user's balance, the coin catalog and the
 * payment messages, combined by [CoinCatalogMapper] into the Triple that [BalanceAndProductsCollector]
 * puts on screen. A new value from any of the three flows emits a new Triple.
 */
class PagingState2(private val viewModel: BillingViewModel) :
    suspend (Boolean) -> Flow<Triple<UserBalance, List<CoinProductGroup2>, List<*>>> {

    override suspend fun invoke(signedIn: Boolean): Flow<Triple<UserBalance, List<CoinProductGroup2>, List<*>>> {
        val mapper = CoinCatalogMapper(viewModel)
        return combine(
            viewModel.getUserBalance.getUserBalance(viewModel.user.authToken),
            viewModel.getCoinProductGroups(),
            viewModel.getPaymentMessages.getPaymentMessages(viewModel.store, viewModel.locale),
        ) { balance, catalog, messages ->
            mapper.map(balance as UserBalance, catalog as CoinCatalog, messages as List<*>)
        }
    }
}
