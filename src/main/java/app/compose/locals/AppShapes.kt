/*
 * Holds ten rounded-corner shapes named from none through the extra sizes to full; as a data class
 * it gets generated equality and copy.
 */
package app.compose.locals

import androidx.compose.foundation.shape.RoundedCornerShape

data class AppShapes(
    val none: RoundedCornerShape,
    val extraSmall: RoundedCornerShape,
    val small: RoundedCornerShape,
    val medium: RoundedCornerShape,
    val large: RoundedCornerShape,
    val extraLarge: RoundedCornerShape,
    val extraExtraLarge: RoundedCornerShape,
    val extraExtraExtraLarge: RoundedCornerShape,
    val extraExtraExtraExtraLarge: RoundedCornerShape,
    val full: RoundedCornerShape,
)
