/*
 * Hands one PagingData snapshot to the product list view for display.
 */
package app.browse

import androidx.paging.PagingData
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView

suspend fun AllProductView.PagingDataCollectorCoroutine(item: PagingData<Any>) {
    submitPagingData(item)
}
