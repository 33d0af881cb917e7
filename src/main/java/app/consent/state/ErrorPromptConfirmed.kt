package app.consent.state

/**
 * One-off event sent when the user confirmed the error prompt (LoginError).
 */
object ErrorPromptConfirmed {
    override fun toString(): String = "ErrorPromptConfirmed"
}
