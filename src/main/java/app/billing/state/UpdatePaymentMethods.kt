/*
 * Selects a payment method: only the entry with the matching ID is marked selected, and that
 * method is stored. The agreement checks are then reset to locale-dependent defaults.
 */
package app.billing.state

import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.core.LorvarixLocaleType

internal suspend fun updatePaymentMethods(viewModel: PaymentViewModel, paymentMethod: PaymentMethod) {
    // Entries are matched by ID; a null list stays null.
    val updatedList = viewModel.state.value.paymentMethods?.map {
        it.copy(isSelected = paymentMethod.id == it.paymentMethod.id)
    }

    viewModel.state.emit(
        viewModel.state.value.copy(
            paymentMethods = updatedList,
            selectedPaymentMethod = paymentMethod,
            isRequiredAgreeChecked = false,
            isAgreePolicyChecked = viewModel.locale.loadLocaleType() != LorvarixLocaleType.KOREA,
            isAgreeCollectingChecked = viewModel.locale.loadLocaleType() != LorvarixLocaleType.KOREA,
            isSaveMethodChecked = viewModel.locale.loadLocaleType() != LorvarixLocaleType.KOREA,
            isAgreeAllChecked = false
        )
    )
}
