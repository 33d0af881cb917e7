package app.billing.ui

/**
 * Why an account request was refused; [code] goes into the message of [AccountError].
 */
enum class AccountErrorDetail(val code: Int) {
    DETAIL_DATA_NOT_VALID(1)
}
