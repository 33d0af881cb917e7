/*
 * Holds what the coin product dialog layout binds to: both products, their price strings, a
 * notice, and view click handlers that forward to the supplied callbacks.
 */
package app.ui.empty

import android.view.View
import androidx.databinding.ObservableField
import com.lorvarix.comics.presenter.billing.model.CoinProduct

class CoinProductItem(
    val product: CoinProduct,
    val productTitle: String,
    val recommendProduct: CoinProduct,
    val recommendProductTitle: String,
    val notice: String,
    val onClickAction: (coinProductInfo: Any) -> Unit,
    val onDismiss: Function0<Unit>,
    val onRetry: Function0<Unit>,
    val onClose: Function0<Unit>,
) {
    val selectedState = ObservableField<Boolean>(false)
    val loadingState = ObservableField<Boolean>(false)

    /**
     * The first two handlers pass the chosen CoinProduct itself to onClickAction.
     */
    val option1 = {_: View -> onClickAction.invoke(product)}
    val option2 = {_: View -> onClickAction.invoke(recommendProduct)}
    val option3 = {_: View -> onDismiss.invoke()}
    val option4 = {_: View -> onRetry.invoke()}
    val option5 = {_: View -> onClose.invoke()}
}
