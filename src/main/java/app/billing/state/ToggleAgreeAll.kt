/*
 * Flips the agree-all box and sets all four individual checks to that same value.
 */
package app.billing.state

internal suspend fun toggleAgreeAll(viewModel: PaymentViewModel) {
    // A null flag counts as unchecked, so null becomes true and true becomes false.
    val nextFlag = viewModel.state.value.isAgreeAllChecked != true

    viewModel.state.emit(
        viewModel.state.value.copy(
            isRequiredAgreeChecked = nextFlag,
            isAgreePolicyChecked = nextFlag,
            isAgreeCollectingChecked = nextFlag,
            isSaveMethodChecked = nextFlag,
            isAgreeAllChecked = nextFlag,
        )
    )
}
