/*
 * Draws one shop product on a reused card: a shop-style 9:16 thumbnail from the product's image
 * URL, the adult badge, the title, and the discounted price formatted with the shared
 * NumberFormat. Each bind cancels the earlier click collection and starts a new one whose taps run
 * OpenProductLinkAction for this product.
 */
package app.home4

import android.icu.text.NumberFormat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.artist3.formatCurrency
import app.home.list.AspectRatio
import app.home.list.LormeLinItem
import app.home.list.ThumbnailBadgeView
import app.home.list.ThumbnailType
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.home.HomeProducts.Product
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProductViewHolder(
    private val card: LdsCardItem,
    private val lifecycleOwner: LifecycleOwner,
    private val priceFormat: NumberFormat
): RecyclerView.ViewHolder(card) {

    /**
     * The collection started by the last bind; it is cancelled at the next bind, so a reused card
     * opens only the newest product's link.
     */
    private var clickJob: Job? = null

    fun bind(product: Product) {
        card.rebuildCard(ThumbnailType.JMEE_SHOP.ordinal, AspectRatio.R9x16)
        card.setThumbnail(product.imageUrl)
        card.setAdultBadgeVisible(product.adult)

        val title = product.title
        // The card shows discountedPrice, formatted with the product's own currency through the
        // shared priceFormat.
        val priceString = formatCurrency(priceFormat, product.currency, product.discountedPrice)
        val contentBinder = LormeLinItem(title, priceString)
        (card.cardView as ThumbnailBadgeView).bind(contentBinder)

        clickJob?.cancel()
        clickJob = card.clicks()
                .throttleFirst(1000L)
                .onEach(OpenProductLinkAction(product, card))
                .launchIn(lifecycleOwner.lifecycleScope)
    }
}
