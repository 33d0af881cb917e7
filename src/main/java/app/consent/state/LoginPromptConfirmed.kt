package app.consent.state

/**
 * One-off event sent when the user confirmed the sign-in prompt (LoginRequired).
 */
object LoginPromptConfirmed {
    override fun toString(): String = "LoginPromptConfirmed"
}
