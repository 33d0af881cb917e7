package io.privonor.core.net

/**
 * A backend timestamp brought to the one form the SDK parses (io.privonor.sdk.internal.parseDate:
 * `yyyy-MM-dd'T'HH:mm:ss.SSS'Z'`, UTC): a space between date and time becomes 'T', a fraction of
 * seconds is cut or padded to three digits, and a UTC offset of "+00:00" or a missing zone becomes
 * 'Z'. A blank value gives null. Other offsets are left as they are (the parse then fails).
 * For example "2024-05-01 12:34:56.1234567" gives "2024-05-01T12:34:56.123Z".
 */
fun String?.normalizeDateString(): String? {
    var value = this?.trim().orEmpty()
    if (value.isEmpty()) return null
    value = value.replaceFirst(' ', 'T')
    value = when {
        value.endsWith("Z") -> value
        value.endsWith("+00:00") -> value.removeSuffix("+00:00") + "Z"
        Regex("[+-]\\d{2}:?\\d{2}$").containsMatchIn(value.substringAfter('T', "")) -> return value
        else -> value + "Z"
    }
    val body = value.removeSuffix("Z")
    val dot = body.indexOf('.')
    val seconds = if (dot < 0) body else body.substring(0, dot)
    val fraction = if (dot < 0) "" else body.substring(dot + 1)
    return seconds + "." + fraction.take(3).padEnd(3, '0') + "Z"
}
