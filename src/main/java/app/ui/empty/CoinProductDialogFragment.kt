/*
 * Shows a dialog that offers a coin product next to a recommended one, built from fragment
 * arguments. onViewCreated reads both products with their titles and descriptions, formats prices
 * and an HTML notice, then binds a CoinProductItem to the layout. The payment callback set on the
 * fragment is passed through, while the dismiss and retry callbacks both close the dialog.
 */
package app.ui.empty

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.artist3.createCurrencyFormat
import app.artist3.formatCurrency
import app.binding.ChipFilterBinding
import app.ui.outcome.BaseFragment
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.R

class CoinProductDialogFragment : BaseFragment() {
    /**
     * Must be assigned before the view is created to take effect; if it is left unset, payment
     * clicks do nothing.
     */
    lateinit var paymentClickAction: (coinProductInfo: Any) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.billing_recommend_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments nothing is bound and the dialog stays open.
        arguments?.let {
            val product = it.getParcelable<CoinProduct>("coin_product")
            val productTitle = it.getString("coin_product_title")
            val productDesc = it.getString("coin_product_desc")
            val recommendProduct = it.getParcelable<CoinProduct>("recommend_coin_product")
            val recommendProductTitle = it.getString("recommend_coin_product_title")
            val recommendProductDesc = it.getString("recommend_coin_product_desc")

            val recommendProductTitleHtml = recommendProductTitle?.let {
                resources.getString(R.string.amount_of_non_overlay, recommendProductTitle)
            }.orEmpty()

            // Joins the formatted title and the description with <br>; a null description yields
            // an empty string even when a title exists.
            val recommendProductDescHtml = recommendProductDesc?.let {
                if (recommendProductTitleHtml.isNotEmpty()) "$recommendProductTitleHtml<br>$recommendProductDesc"
                else recommendProductDesc
            }.orEmpty()

            val productTitleHtml = productTitle?.let {
                resources.getString(R.string.amount_of_non_overlay, productTitle)
            }.orEmpty()

            // Example: title T and description D give "<p/>", the formatted T, "<br>" and D; a
            // description with no title gives "<p/>D".
            val productDescHtml = productDesc?.let {
                if (productTitleHtml.isEmpty()) "<p/>$productDesc" else "<p/>$productTitleHtml<br>$productDesc"
            }.orEmpty()

            val productPrice = product?.let { product ->
                formatCurrency(createCurrencyFormat(context, product.currency), product.currency, product.price)
            }.orEmpty()

            val recommendProductPrice = recommendProduct?.let { product ->
                getString(R.string.recommend_coin_count, formatCurrency(createCurrencyFormat(context, product.currency), product.currency, product.price))
            }.orEmpty()

            // Both products are required; if either is missing the dialog is dismissed instead.
            if (product != null && recommendProduct != null) {
                DataBindingUtil.bind<ChipFilterBinding>(view)?.let {
                    with(it) {
                        // The notice puts the recommended text before the product text; the
                        // dismiss and retry callbacks both close the dialog, and the close
                        // callback does nothing.
                        setFilterViewModel(CoinProductItem(
                            product, productPrice,
                            recommendProduct, recommendProductPrice, recommendProductDescHtml + productDescHtml,
                            if (this@CoinProductDialogFragment::paymentClickAction.isInitialized) {
                                paymentClickAction
                            } else {
                                {}
                            },
                            { dialog?.dismiss() },
                            { dialog?.dismiss() },
                            { }
                        ))
                        lifecycleOwner = this@CoinProductDialogFragment
                    }

                }

            } else {
                dialog?.dismiss()
            }


        }
    }
}
