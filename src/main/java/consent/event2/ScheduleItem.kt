/*
 * Pairs a schedule label with its value for one row entry.
 */
package consent.event2

internal data class ScheduleItem(
    val label: String,
    val value: String,
)
