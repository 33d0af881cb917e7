/*
 * Forwards each PagingData from the view model to the view; collectLatest cancels an unfinished
 * submission when newer data arrives.
 */
package app.browse

import kotlinx.coroutines.flow.collectLatest
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView

suspend fun AllProductFragment.PagingFlowLauncherCoroutine(view: AllProductView) {
    productViewModel.pagingData().collectLatest { pagingDataFlow ->
        view.PagingDataCollectorCoroutine(pagingDataFlow)
    }
}
