/*
 * Flips the collecting-agreement check, then recomputes agree-all from the other three checks and
 * the new value.
 */
package app.billing.state

internal suspend fun toggleAgreeCollecting(viewModel: PaymentViewModel) {
    val newFlag = viewModel.mutableState.value.isAgreeCollectingChecked != true
    // Agree-all is true only when all four checks are exactly true; a null in any of them keeps it
    // false.
    val newAgreeAllFlag =
        viewModel.mutableState.value.isRequiredAgreeChecked == true && viewModel.mutableState.value.isAgreePolicyChecked == true && newFlag && viewModel.mutableState.value.isSaveMethodChecked == true

    viewModel.mutableState.emit(
        viewModel.mutableState.value.copy(
            isAgreeCollectingChecked = newFlag,
            isAgreeAllChecked = newAgreeAllFlag
        )
    )
}
