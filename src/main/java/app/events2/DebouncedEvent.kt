/*
 * Event kind of which a batch handles only its last instance.
 */
package app.events2

data class DebouncedEvent(override val type: String) : Event2()
