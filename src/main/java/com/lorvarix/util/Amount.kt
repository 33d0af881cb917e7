@file:JvmName("AmountKt")

package com.lorvarix.util

import java.text.NumberFormat
import java.util.Locale

/**
 * An amount of coins or points as text. With grouping, thousands are separated as the device
 * locale does (1234567 gives "1,234,567" in English); without, the plain digits.
 */
fun Int.toAmount(grouping: Boolean): String =
    if (grouping) NumberFormat.getIntegerInstance(Locale.getDefault()).format(this) else toString()
