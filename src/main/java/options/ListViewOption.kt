/*
 * Carries a list view's title, banner corner radius and margins.
 */
package options

/**
 * margins is an untyped List, so element types go unchecked here.
 */
data class ListViewOption(
    val title: String,
    val bannerRadius: Float,
    val margins: List<*>
)
