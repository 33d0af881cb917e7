package app.billing.state

internal suspend fun toggleAgreePolicy(viewModel: PaymentViewModel) {
    val newFlag = viewModel.state.value.isAgreePolicyChecked != true
    // Null counts as unchecked; agree-all holds only if the new flag and the other three are true.
    val newAgreeAllFlag =
        viewModel.state.value.isRequiredAgreeChecked == true && newFlag && viewModel.state.value.isAgreeCollectingChecked == true && viewModel.state.value.isSaveMethodChecked == true

    viewModel.state.emit(
        viewModel.state.value.copy(
            isAgreePolicyChecked = newFlag,
            isAgreeAllChecked = newAgreeAllFlag
        )
    )
}
