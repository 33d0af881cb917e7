/*
 * Flips the required-agreement check, then recomputes agree-all from it and the other three
 * checks.
 */
package app.billing.state

internal suspend fun toggleRequiredAgree(viewModel: PaymentViewModel) {
    val newFlag = viewModel.mutableState.value.isRequiredAgreeChecked != true
    // Example: with policy, collecting and save all true, required going from false to true gives
    // agree-all true; any null gives false.
    val newAgreeAllFlag =
        newFlag && viewModel.mutableState.value.isAgreePolicyChecked == true && viewModel.mutableState.value.isAgreeCollectingChecked == true && viewModel.mutableState.value.isSaveMethodChecked == true

    viewModel.mutableState.emit(
        viewModel.mutableState.value.copy(
            isRequiredAgreeChecked = newFlag,
            isAgreeAllChecked = newAgreeAllFlag
        )
    )
}
