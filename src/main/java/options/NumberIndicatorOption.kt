/*
 * Styles a carousel's number indicator: hex colors, border, opacity, size, label text, type,
 * placement and pause behavior.
 */
package options

import android.view.Gravity

/**
 * gravity combines Gravity.BOTTOM and Gravity.END with a bitwise or, placing the indicator
 * bottom-trailing by default.
 */
data class NumberIndicatorOption(
    val backgroundColor: String = "#000000", // default black
    val borderWidth: Int = 0,
    val borderColor: String = "#000000", // default black
    val opacity: Float = 0.7f,  // default 0.7f (70%)
    val textColor: String = "#FFFFFF",  // 기본 흰색
    val size: IndicatorSize = IndicatorSize.SMALL,
    val text: String = "모아보기",
    val type: IndicatorType = IndicatorType.BASIC,
    val gravity: Int = Gravity.BOTTOM or Gravity.END,
    val pauseEnable: PauseEnable = PauseEnable.ENABLE
)
