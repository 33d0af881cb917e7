/*
 * Converts a user balance and coin catalog into presentation product groups and returns them in a
 * Triple with the balance and the given item list. As a side effect, it stores the catalog's
 * firstPaid on the view model.
 */
package app.billing.payment

import app.billing.coinproduct.CoinProductGroup2
import app.billing.coinproduct.CoinProductGroupMeta
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.CoinProductDesignProfile
import com.lorvarix.comics.presenter.billing.model.CoinProductMeta
import com.lorvarix.comics.presenter.billing.model.ProductItem
import com.lorvarix.library.data.core.billing.CoinCatalog
import com.lorvarix.library.data.core.user.UserBalance

class CoinCatalogMapper(
  private val viewModel: BillingViewModel
) {
  fun map(balance: UserBalance, catalog: CoinCatalog, items: List<*>): Triple<UserBalance, List<CoinProductGroup2>, List<*>> {
    // This value is not in the returned Triple, so the view model field is the only place callers
    // can read it.
    viewModel.cachedMembership = catalog.firstPaid
    val groups = catalog.productGroups.map { group ->
      CoinProductGroup2(
        id = group.id,
        title = group.title,
        type = group.type,
        store = group.store,
        seq = group.seq,
        meta = group.meta?.let { CoinProductGroupMeta(it.titleColor, it.timer, it.startedAt, it.endedAt) },
        products = group.products.map { product ->
          val items = product.productItems.mapTo(ArrayList()) { ProductItem(it.type, it.quantity, it.seq) }
          // Coin, bonus and point totals match item types after lowercasing. For example, coin
          // 100, Coin 20 and bonuscoin 10 give 120, 10 and 0. An empty list gives zeros, and other
          // types count toward no total.
          CoinProduct(
            product.id, product.inappProductId, product.price,
            product.currency, items, product.store,
            product.seq, product.title, product.name,
            product.description, product.originPrice,
            product.pointPrice, product.subscribedState,
            product.meta?.let { CoinProductMeta(it.rcmdInappProductId, it.highlight, it.timer, it.startedAt, it.endedAt, it.expiredType) },
            product.designProfile?.let { CoinProductDesignProfile(it.descriptionColor, it.badgeImageUrl, it.badgeImageAltText) },
            null, null, null, null, null, null, null,
            items.filter { it.type.lowercase() == "coin" }.sumOf { it.quantity },
            items.filter { it.type.lowercase() == "bonuscoin" }.sumOf { it.quantity },
            items.filter { it.type.lowercase() == "point" }.sumOf { it.quantity }
          )
        },
        baseTime = group.baseTime
      )
    }
    // items here is the method parameter, not the per-product list declared inside the lambda.
    return Triple(balance, groups, items)
  }
}
