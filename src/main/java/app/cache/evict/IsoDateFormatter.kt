/*
 * Formats a ZonedDateTime as a UTC timestamp with milliseconds and a literal Z, converting from
 * any other zone first.
 */
package app.cache.evict

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** [ZonedDateTime]을 UTC 기준 ISO8601 문자열로 변환 */
internal class IsoDateFormatter(private val times: Int) {
    private val formatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .withZone(ZoneOffset.UTC)

    /**
     * Null or any non-ZonedDateTime argument makes the cast throw.
     */
    fun format(time: Any?): String = formatter.format(time as ZonedDateTime)
}
