package app.billing.state

internal suspend fun toggleAgreeCollecting(viewModel: PaymentViewModel) {
    val newFlag = viewModel.state.value.isAgreeCollectingChecked != true
    // Agree-all becomes true only when this new flag and the other three are true.
    val newAgreeAllFlag =
        viewModel.state.value.isRequiredAgreeChecked == true && viewModel.state.value.isAgreePolicyChecked == true && newFlag && viewModel.state.value.isSaveMethodChecked == true

    viewModel.state.emit(
        viewModel.state.value.copy(
            isAgreeCollectingChecked = newFlag,
            isAgreeAllChecked = newAgreeAllFlag
        )
    )
}
