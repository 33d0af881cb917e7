package text2

import androidx.annotation.ColorInt

/**
 * Text size (in sp) and colour of a [StyledText]; the indicator applies them to its TextView.
 */
data class TextStyle2(val size: Float, @ColorInt val color: Int)
