package options

/**
 * Text size of the page-number indicator: SMALL is 10 sp and MEDIUM 12 sp.
 */
enum class IndicatorSize {
    SMALL,
    MEDIUM,
}
