/*
 * Flips the save-method check. Agree-all follows it and is true only when this check and the three
 * agreement checks are all true.
 */
package app.billing.state

internal suspend fun toggleSaveMethod(viewModel: PaymentViewModel) {
    val newFlag = viewModel.state.value.isSaveMethodChecked != true
    val newAgreeAllFlag =
        viewModel.state.value.isRequiredAgreeChecked == true && viewModel.state.value.isAgreePolicyChecked == true && viewModel.state.value.isAgreeCollectingChecked == true && newFlag

    viewModel.state.emit(
        viewModel.state.value.copy(
            isSaveMethodChecked = newFlag,
            isAgreeAllChecked = newAgreeAllFlag
        )
    )
}
