/*
 * Holds an event's start and end as raw, non-null strings.
 */
package app.agreement4

data class ConsentEventPeriod(
    val startAt: String,
    val endAt: String,
)
