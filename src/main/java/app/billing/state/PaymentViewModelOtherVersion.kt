package app.billing.state

// Left out of the build: another version's members of PaymentViewModel, moved here verbatim.
// Nothing calls loadCoinProducts, loadBanners or handleEvent (PaymentFragment calls only
// loadPaymentMethods, getState and getEvents; product, methods and banner reach the screen as its
// arguments). The loaders build sample data with another version's CoinProduct/PaymentBanner fields
// (CoinType, bannerUrl, linkUrl) and handleEvent names PaymentMethodSelectionUiModel members
// (ExpandPaymentMethodsSelectPage, CheckAgreed*) declared nowhere. loadPaymentMethods' old body
// listed PaymentMethod as an enum (minus ALL), but it is the server's data class; the member now
// loads the methods through GetPaymentMethods.

import androidx.lifecycle.viewModelScope
import app.billing.payment.PaymentMethodSelectionUiModel
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.CoinType
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentViewModelOtherVersion {
    override fun loadPaymentMethods() {
        viewModelScope.launch {
            val listPaymentMethod = mutableListOf<PaymentMethodItem>()
            // Every enum value except ALL, in declaration order, all unselected. Reloading drops
            // row selection but leaves selectedPaymentMethod as it was.
            listPaymentMethod.addAll(enumValues<PaymentMethod>().filter { it != PaymentMethod.ALL }.map { PaymentMethodItem(paymentMethod = it, isSelected = false) })

            mutableState.update { prevState ->
                prevState.copy(paymentMethods = listPaymentMethod)
            }
        }
    }

    override fun loadCoinProducts() {
        viewModelScope.launch {
            val product = CoinProduct(id = "", coinType = CoinType.FREE, title = "코인1개", coin = 1, discountCoin = 0, price = 200, purchaseToken = "")
            mutableState.update { prevState ->
                prevState.copy(coinProduct = product)
            }
        }
    }

    override fun loadBanners() {
        viewModelScope.launch {
            val banner = PaymentBanner(title = "결제 배너", bannerUrl = "https://cdn.example/images/info_apphome_banner.png", linkUrl = "https://www.naver.com")
            val position = "right"
            mutableState.update {
                it.copy(paymentBanner = banner, bannerPosition = position)
            }
        }
    }

    override fun handleEvent(event: PaymentMethodSelectionUiModel) {
        viewModelScope.launch {
            when (event) {
                // Same toggle as requestPaymentMethodSave. Null starts as collapsed.
                PaymentMethodSelectionUiModel.ExpandPaymentMethodsSelectPage -> {
                    mutableState.update {
                        val expand = it.isPaymentMethodListExpand ?: false
                        it.copy(isPaymentMethodListExpand = !expand)
                    }
                }

                PaymentMethodSelectionUiModel.CheckAgreedRequired -> {
                    mutableState.update {
                        val isAgreeRequiredChecked = !(it.isRequiredAgreeChecked ?: false)

                        var isAgreeAllChecked =
                            it.isAgreeAllChecked ?: false

                        if (isAgreeRequiredChecked) {
                            val isAgreePolicyChecked = it.isAgreePolicyChecked ?: false
                            val isAgreeCollectingChecked =
                                it.isAgreeCollectingChecked ?: false
                            val isSaveMethodChecked = it.isSaveMethodChecked ?: false

                            isAgreeAllChecked =
                                isAgreeRequiredChecked && isAgreePolicyChecked && isAgreeCollectingChecked && isSaveMethodChecked
                        }

                        it.copy(
                            isRequiredAgreeChecked = isAgreeRequiredChecked,
                            isAgreeAllChecked = isAgreeAllChecked
                        )
                    }
                }

                PaymentMethodSelectionUiModel.CheckPolicyAgreed -> {
                    mutableState.update {
                        val isAgreePolicyChecked = !(it.isAgreePolicyChecked ?: false)

                        val isRequiredAgreeChecked = it.isRequiredAgreeChecked ?: false
                        val isAgreeCollectingChecked =
                            it.isAgreeCollectingChecked ?: false
                        val isSaveMethodChecked = it.isSaveMethodChecked ?: false
                        // The all flag is true only when all four flags are true, using the new
                        // policy value. For example, if required, collecting and save are true and
                        // policy goes from false to true, the all flag becomes true.
                        val isAgreeAllChecked =
                            isRequiredAgreeChecked && isAgreePolicyChecked && isAgreeCollectingChecked && isSaveMethodChecked

                        it.copy(
                            isAgreePolicyChecked = isAgreePolicyChecked,
                            isAgreeAllChecked = isAgreeAllChecked
                        )
                    }
                }

                PaymentMethodSelectionUiModel.CheckCollectingAgreed -> {
                    mutableState.update {
                        val isAgreeCollectingChecked = !(it.isAgreeCollectingChecked ?: false)

                        val isRequiredAgreeChecked = it.isRequiredAgreeChecked ?: false
                        val isAgreePolicyChecked = it.isAgreePolicyChecked ?: false
                        val isSaveMethodChecked = it.isSaveMethodChecked ?: false
                        // Same rule as for policy: the all flag is true only when all four are
                        // true, with the new collecting value.
                        val isAgreeAllChecked =
                            isRequiredAgreeChecked && isAgreePolicyChecked && isAgreeCollectingChecked && isSaveMethodChecked

                        it.copy(
                            isAgreeCollectingChecked = isAgreeCollectingChecked,
                            isAgreeAllChecked = isAgreeAllChecked
                        )
                    }
                }

                PaymentMethodSelectionUiModel.CheckAgreedAll -> {
                    mutableState.update {
                        // Null counts as unchecked, so the first tap checks all five. The four
                        // individual flags always copy the new all value.
                        val isAgreeAllChecked = !(it.isAgreeAllChecked ?: false)

                        it.copy(
                            isRequiredAgreeChecked = isAgreeAllChecked,
                            isAgreePolicyChecked = isAgreeAllChecked,
                            isAgreeCollectingChecked = isAgreeAllChecked,
                            isSaveMethodChecked = isAgreeAllChecked,
                            isAgreeAllChecked = isAgreeAllChecked
                        )
                    }
                }
            }
        }
    }
}
