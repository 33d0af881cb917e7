/*
 * Locale header; underscores become hyphens, so ko_KR is sent as ko-KR.
 */
package app.http.headers

internal data class LocaleHeader(val locale: String) : Header("X-LZ-Locale", locale.replace("_", "-")) {
    override fun toString(): String = "Locale(locale=$locale)"
}
