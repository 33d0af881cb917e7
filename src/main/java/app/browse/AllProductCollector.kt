package app.browse

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView

/**
 * Lambda class that runs the product view's collection while the fragment is at least STARTED.
 */
class AllProductCollector(
    private val fragment: AllProductFragment,
    private val view: AllProductView
) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { fragment.PagingFlowLauncherCoroutine(view) }
    }
}
