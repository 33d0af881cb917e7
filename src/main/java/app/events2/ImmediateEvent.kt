/*
 * Event kind of which a batch handles every instance, in order.
 */
package app.events2

data class ImmediateEvent(override val type: String) : Event2()
