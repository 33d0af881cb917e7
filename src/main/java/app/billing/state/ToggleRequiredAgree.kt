package app.billing.state

internal suspend fun toggleRequiredAgree(viewModel: PaymentViewModel) {
    val newFlag = viewModel.state.value.isRequiredAgreeChecked != true
    // Null counts as unchecked; agree-all holds only if the new flag and the other three are true.
    val newAgreeAllFlag =
        newFlag && viewModel.state.value.isAgreePolicyChecked == true && viewModel.state.value.isAgreeCollectingChecked == true && viewModel.state.value.isSaveMethodChecked == true

    viewModel.state.emit(
        viewModel.state.value.copy(
            isRequiredAgreeChecked = newFlag,
            isAgreeAllChecked = newAgreeAllFlag
        )
    )
}
