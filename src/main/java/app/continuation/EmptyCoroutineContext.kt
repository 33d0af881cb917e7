/*
 * The context with no elements. Lookups give null, fold gives the initial value, plus gives the
 * other context, and minusKey gives itself.
 */
package app.continuation

import java.io.Serializable

object EmptyCoroutineContext : ContinuationStep, Serializable {
	/**
	 * Deserialization returns this same object, so identity checks still hold.
	 */
	private fun readResolve(): Any = EmptyCoroutineContext

	override fun <E : Element> get(key: Key<E>): E? = null

	override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial

	override fun plus(context: ContinuationStep): ContinuationStep = context
	
	override fun minusKey(key: Key<*>): ContinuationStep = this

	override fun hashCode(): Int = 0

	override fun toString(): String = "EmptyCoroutineContext"
}
