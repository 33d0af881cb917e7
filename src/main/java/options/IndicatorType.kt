package options

/**
 * What the page-number indicator shows: the plain indicator, the current page only, or the
 * current page followed by a separator and the "view all" label.
 */
enum class IndicatorType {
    BASIC,
    VIEW_CURRENT,
    VIEW_ALL,
}
