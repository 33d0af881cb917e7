/*
 * Configures carousel timing, corner radius and its number indicator.
 */
package options

/**
 * indicatorOption defaults to a NumberIndicatorOption built entirely from its own defaults.
 */
data class CarouselOption(
    val displayDuration: Long = 3000,      // 기본 3000ms
    val transitionDuration: Int = 500,   // default 500ms
    val radius: Int = 0,
    val indicatorOption: NumberIndicatorOption = NumberIndicatorOption()
)
