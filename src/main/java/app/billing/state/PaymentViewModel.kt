package app.billing.state

import androidx.lifecycle.viewModelScope
import app.billing.payment.PaymentMethodSelectionUiModel
import app.lorvarix.common.LocaleSettings
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.CoinType
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.domain.billing.GetDefaultPaymentMethodId
import com.lorvarix.library.domain.billing.RemoveDefaultPaymentMethodId
import com.lorvarix.library.domain.billing.SetDefaultPaymentMethodId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state and one-shot events for the coin payment screen. Every state change goes through
 * mutableState.update, so each change is applied to the latest snapshot.
 */
class PaymentViewModel(
    private val locale: LocaleSettings,
    private val getDefaultPaymentMethodId: GetDefaultPaymentMethodId,
    private val setDefaultPaymentMethodId: SetDefaultPaymentMethodId,
    private val removeDefaultPaymentMethodId: RemoveDefaultPaymentMethodId
) : ComicTimerLoop() {
    /**
     * Starts with every field null. Null flags are read as false everywhere.
     */
    private val mutableState = MutableStateFlow(UiModel())
    /**
     * Handed out only as StateFlow through getState, so callers cannot write to it.
     */
    private val stateFlow = mutableState

    /**
     * No replay and no buffer. An event emitted while nobody collects is dropped, and emit
     * suspends until current collectors take it.
     */
    internal val events = MutableSharedFlow<ComicSelectionSink>()
    private val eventFlow = events

    override fun loadCoinProducts() {
        viewModelScope.launch {
            val product = CoinProduct(id = "", coinType = CoinType.FREE, title = "코인1개", coin = 1, discountCoin = 0, price = 200, purchaseToken = "")
            mutableState.update { prevState ->
                prevState.copy(coinProduct = product)
            }
        }
    }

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

    override fun loadBanners() {
        viewModelScope.launch {
            val banner = PaymentBanner(title = "결제 배너", bannerUrl = "https://cdn.example/images/info_apphome_banner.png", linkUrl = "https://www.naver.com")
            val position = "right"
            mutableState.update {
                it.copy(paymentBanner = banner, bannerPosition = position)
            }
        }
    }

    override fun loadSavedPaymentMethod() {
        viewModelScope.launch {
            // Overwrites savedPaymentMethodId with whatever the use case returns.
            val paymentMethodId = getDefaultPaymentMethodId.invoke()
            mutableState.update {
                it.copy(savedPaymentMethodId = paymentMethodId)
            }
        }
    }

    /**
     * Product, method and flags are read now, before any coroutine runs, so the purchase uses the
     * state at the time of the tap.
     */
    override fun onPurchaseClick() {
        val product = mutableState.value.coinProduct
        val paymentMethod = mutableState.value.selectedPaymentMethod

        // A null save flag counts as unchecked and clears the stored default. The save or clear
        // runs in its own coroutine, with no ordering against the event below.
        if (mutableState.value.isSaveMethodChecked == true) {
            // Nothing is stored when no method is selected or the method has no id.
            paymentMethod?.id?.let {
                viewModelScope.launch {
                    setDefaultPaymentMethodId(it)
                }
            }
        } else {
            viewModelScope.launch {
                removeDefaultPaymentMethodId()
            }
        }

        // Without both a product and a method, no purchase event is sent. The default is still
        // saved or cleared above.
        if (product != null && paymentMethod != null) {
            viewModelScope.launch {
                events.emit(
                    SelectedPaymentMethodSelect(
                        product,
                        paymentMethod,
                        mutableState.value.isRequiredAgreeChecked ?: false,
                        mutableState.value.isAgreePolicyChecked ?: false,
                        mutableState.value.isAgreeCollectingChecked ?: false,
                        mutableState.value.isSaveMethodChecked ?: false
                    )
                )
            }
        }
    }

    override fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        viewModelScope.launch {
            mutableState.update {
                // Every element must be a PaymentMethodItem, or the cast throws. If the list is
                // null, only selectedPaymentMethod changes.
                val prevPaymentMethods = it.paymentMethods?.map { item -> item as PaymentMethodItem }
                val paymentMethods =
                    prevPaymentMethods?.map { item -> item.copy(isSelected = item.paymentMethod == paymentMethod) }

                it.copy(
                    paymentMethods = paymentMethods,
                    selectedPaymentMethod = paymentMethod
                )
            }
        }
    }

    override fun refreshPaymentState() {
        viewModelScope.launch {
            // Clears only the five agreement flags. Product, selection and expand state stay.
            mutableState.update {
                it.copy(
                    isRequiredAgreeChecked = false,
                    isAgreePolicyChecked = false,
                    isAgreeCollectingChecked = false,
                    isSaveMethodChecked = false,
                    isAgreeAllChecked = false
                )
            }
        }
    }

    override fun requestPaymentMethodDelete() {
        viewModelScope.launch {
            mutableState.update {
                it.copy(isPaymentMethodListExpand = false)
            }
        }
    }

    override fun requestPaymentMethodSave() {
        viewModelScope.launch {
            mutableState.update {
                // Null counts as collapsed, so the first call expands the list.
                val isExpand = it.isPaymentMethodListExpand ?: false
                it.copy(isPaymentMethodListExpand = !isExpand)
            }
        }
    }

    override fun requestAgreeAll() {
        viewModelScope.launch {
            // Reads a snapshot outside update. Both branches set all five flags to the same value,
            // the inverse of the current all flag.
            val state = mutableState.value
            if (state.isAgreeAllChecked == true) {
                mutableState.update {
                    it.copy(
                        isRequiredAgreeChecked = false,
                        isAgreePolicyChecked = false,
                        isAgreeCollectingChecked = false,
                        isSaveMethodChecked = false,
                        isAgreeAllChecked = false
                    )
                }
            } else {
                mutableState.update {
                    it.copy(
                        isRequiredAgreeChecked = true,
                        isAgreePolicyChecked = true,
                        isAgreeCollectingChecked = true,
                        isSaveMethodChecked = true,
                        isAgreeAllChecked = true
                    )
                }
            }
        }
    }

    override fun toggleSaveMethod() {
        viewModelScope.launch {
            mutableState.update {
                // Missing flags count as unchecked.
                val isSaveMethodChecked = it.isSaveMethodChecked ?: false
                val isRequiredAgreeChecked = it.isRequiredAgreeChecked ?: false
                val isAgreePolicyChecked = it.isAgreePolicyChecked ?: false
                val isAgreeCollectingChecked = it.isAgreeCollectingChecked ?: false

                val isAgreeAllChecked =
                    isRequiredAgreeChecked && isAgreePolicyChecked && isAgreeCollectingChecked && isSaveMethodChecked

                it.copy(
                    isSaveMethodChecked = !isSaveMethodChecked,
                    isAgreeAllChecked = isAgreeAllChecked
                )
            }
        }
    }

    override fun onBannerClick(banner: PaymentBanner) {
        viewModelScope.launch {
            events.emit(BannerSelect(banner))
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

    override fun getState(): StateFlow<UiModel> {
        return stateFlow
    }

    override fun getEvents(): SharedFlow<ComicSelectionSink> {
        return eventFlow
    }
}
