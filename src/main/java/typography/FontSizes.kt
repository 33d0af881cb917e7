package typography

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/*
 * Font sizes of the design system as Compose text units, for Kotlin callers. Java callers read the
 * same sizes, packed as longs, from ui.typography.TextSizes.
 */

val fontSize10: TextUnit = 10.sp

val fontSize12: TextUnit = 12.sp

val fontSize13: TextUnit = 13.sp

val fontSize14: TextUnit = 14.sp

val fontSize16: TextUnit = 16.sp

val fontSize17: TextUnit = 17.sp

val fontSize18: TextUnit = 18.sp

val fontSize20: TextUnit = 20.sp
