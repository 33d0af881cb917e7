/*
 * Lists home shop products as wrap-content LdsCardItem cards diffed by ProductDiffCallback. Each
 * holder gets the lifecycle owner for its click collection and the shared NumberFormat for prices,
 * and binding goes through ProductViewHolder.bind.
 */
package app.home4

import android.icu.text.NumberFormat
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.home.HomeProducts.Product

class ProductAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val priceFormat: NumberFormat
): ListAdapter<Product, ProductViewHolder>(ProductDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val context = parent.context
        val itemView = LdsCardItem(context).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
        return ProductViewHolder(
                itemView,
                this.lifecycleOwner,
                this.priceFormat)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // A failing getItem or bind is caught and dropped, so that row keeps its previous content.
        runCatching {
            val product = getItem(position)
            holder.bind(product)
        }
    }
}
