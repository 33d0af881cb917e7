package options

/**
 * Whether the carousel shows its pause (auto-scroll) button; the indicator's padding follows it.
 */
enum class PauseEnable {
    ENABLE,
    DISABLE,
}
