/*
 * Flips the policy-agreement check and keeps agree-all in step with the four individual checks.
 */
package app.billing.state

internal suspend fun toggleAgreePolicy(viewModel: PaymentViewModel) {
    // Null counts as unchecked, so the first toggle from null sets the check to true.
    val newFlag = viewModel.mutableState.value.isAgreePolicyChecked != true
    val newAgreeAllFlag =
        viewModel.mutableState.value.isRequiredAgreeChecked == true && newFlag && viewModel.mutableState.value.isAgreeCollectingChecked == true && viewModel.mutableState.value.isSaveMethodChecked == true

    viewModel.mutableState.emit(
        viewModel.mutableState.value.copy(
            isAgreePolicyChecked = newFlag,
            isAgreeAllChecked = newAgreeAllFlag
        )
    )
}
