/*
 * Lets ListAdapter match Product entries by id, and rebinds one only when it no longer equals the
 * old entry under Product's equals.
 */
package app.home4

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.home.HomeProducts.Product

class ProductDiffCallback: DiffUtil.ItemCallback<Product>() {

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {

        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem == newItem
    }
}
