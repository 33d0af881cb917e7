package account

/** What the account e-mail view model reports to its screen. */
interface AccountEmailView {
    fun openEmailVerification(email: String)
    fun handleError(error: Throwable)
    fun onMessage(message: String)
    fun onLoading()
}
