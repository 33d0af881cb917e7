/*
 * Keeps the payment-method screen's state in one StateFlow of UiModel and sends one-off actions
 * through a SharedFlow of ComicSelectionSink events. handleEvent fills in the product, methods and
 * banner, and the load methods add data from the billing use cases. Each user action replaces the
 * whole UiModel through update and copy. Only onPurchaseClick stores or clears the default method
 * and emits the purchase event.
 */
package app.billing.state

import androidx.lifecycle.viewModelScope
import app.billing.payment.PaymentMethodSelectionUiModel
import app.lorvarix.common.LocaleSettings
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import app.billing.mapper.toPaymentMethodModel
import com.lorvarix.library.data.core.billing.PaymentMethod as ServerPaymentMethod
import com.lorvarix.library.domain.billing.GetDefaultPaymentMethodId
import com.lorvarix.library.domain.billing.GetPaymentMethods
import com.lorvarix.library.domain.billing.RemoveDefaultPaymentMethodId
import com.lorvarix.library.domain.billing.SetDefaultPaymentMethodId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val locale: LocaleSettings,
    private val getDefaultPaymentMethodId: GetDefaultPaymentMethodId,
    private val setDefaultPaymentMethodId: SetDefaultPaymentMethodId,
    private val removeDefaultPaymentMethodId: RemoveDefaultPaymentMethodId,
    private val getPaymentMethods: GetPaymentMethods
) : ComicTimerLoop() {
    /**
     * Single source of screen state; getState hands out this same instance.
     */
    internal val mutableState = MutableStateFlow(UiModel())
    private val stateFlow = mutableState

    /**
     * Has no replay or buffer, so an event emitted while nobody collects is dropped, and emit
     * waits until the current collectors take it.
     */
    internal val events = MutableSharedFlow<ComicSelectionSink>()
    private val eventFlow = events

    /**
     * Reads isMembershipProduct when called, with null counting as false, so it should run after
     * handleEvent. Each emission replaces the whole list with every item unselected and leaves
     * selectedPaymentMethod untouched.
     */
    override fun loadPaymentMethods() {
        viewModelScope.launch {
            // The server lists the methods for the product kind (coin unless a membership), all unselected.
            (getPaymentMethods.getPaymentMethods(mutableState.value.isMembershipProduct ?: false, null) as Flow<Any?>).collect { methods ->
                mutableState.update { prevState ->
                    prevState.copy(paymentMethods = (methods as List<ServerPaymentMethod>).map { PaymentMethodItem(paymentMethod = toPaymentMethodModel(it), isSelected = false) })
                }
            }
        }
    }

    override fun loadSavedPaymentMethod() {
        viewModelScope.launch {
            // Takes only the first saved id, and an empty flow leaves it null; nothing here
            // selects that method.
            val paymentMethodId = getDefaultPaymentMethodId.invoke().firstOrNull()
            mutableState.update {
                it.copy(savedPaymentMethodId = paymentMethodId)
            }
        }
    }

    override fun onPurchaseClick() {
        val product = mutableState.value.coinProduct
        val paymentMethod = mutableState.value.selectedPaymentMethod

        // Only an explicit true saves, and false or null removes the stored default. When it is
        // true but no method or id is present, neither call runs.
        if (mutableState.value.isSaveMethodChecked == true) {
            paymentMethod?.id?.let {
                viewModelScope.launch {
                    setDefaultPaymentMethodId.setDefaultPaymentMethodId(it).collect()
                }
            }
        } else {
            viewModelScope.launch {
                removeDefaultPaymentMethodId().collect()
            }
        }

        // The save or remove coroutine is launched separately, so the event does not wait for it.
        // No event is sent without both product and method, and null agreement flags go out as
        // false.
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
                // The list is typed List<Any?>, so each entry is cast back; a null list stays null
                // while selectedPaymentMethod is still set.
                val prevPaymentMethods = it.paymentMethods?.map { item -> item as PaymentMethodItem }
                // Flags come from ==: choosing B from [A, B, C] gives false, true, false.
                val paymentMethods =
                    prevPaymentMethods?.map { item -> item.copy(isSelected = item.paymentMethod == paymentMethod) }

                it.copy(
                    paymentMethods = paymentMethods,
                    selectedPaymentMethod = paymentMethod
                )
            }
        }
    }

    /**
     * Resets all five checkboxes to false and keeps the selection and expansion.
     */
    override fun refreshPaymentState() {
        viewModelScope.launch {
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

    /**
     * Only collapses the method list; nothing else in state changes.
     */
    override fun requestPaymentMethodDelete() {
        viewModelScope.launch {
            mutableState.update {
                it.copy(isPaymentMethodListExpand = false)
            }
        }
    }

    /**
     * Flips expansion; null counts as collapsed, so the first call expands the list.
     */
    override fun requestPaymentMethodSave() {
        viewModelScope.launch {
            mutableState.update {
                val isExpand = it.isPaymentMethodListExpand ?: false
                it.copy(isPaymentMethodListExpand = !isExpand)
            }
        }
    }

    override fun requestAgreeAll() {
        viewModelScope.launch {
            // Decides from the flag read before the update: true clears all five flags, including
            // save-method, and false or null sets all five to true.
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
                val isSaveMethodChecked = it.isSaveMethodChecked ?: false
                val isRequiredAgreeChecked = it.isRequiredAgreeChecked ?: false
                val isAgreePolicyChecked = it.isAgreePolicyChecked ?: false
                val isAgreeCollectingChecked = it.isAgreeCollectingChecked ?: false

                // Uses the new save value (!old): with all three agreements true, turning save on
                // gives true and turning it off gives false. Any unchecked agreement keeps it
                // false.
                val isAgreeAllChecked =
                    isRequiredAgreeChecked && isAgreePolicyChecked && isAgreeCollectingChecked && !isSaveMethodChecked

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

    /**
     * Takes the screen's arguments (product, methods, banner) into the state; the event collector
     * calls it with the fragment's arguments.
     */
    override fun handleEvent(event: PaymentMethodSelectionUiModel) {
        // Runs synchronously, so the product kind is set before a later loadPaymentMethods reads
        // it. Methods start unselected, and the saved id, selection and checkboxes are kept.
        mutableState.update {
            it.copy(coinProduct = event.coinProduct, isMembershipProduct = event.isMembershipProduct, paymentMethods = event.paymentMethods.map { method -> PaymentMethodItem(paymentMethod = method, isSelected = false) }, paymentBanner = event.paymentBanner, bannerPosition = event.bannerPosition)
        }
    }

    override fun getState(): StateFlow<UiModel> {
        return stateFlow
    }

    override fun getEvents(): SharedFlow<ComicSelectionSink> {
        return eventFlow
    }
}
