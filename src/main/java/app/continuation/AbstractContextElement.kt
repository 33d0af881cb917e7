/*
 * A context element with a fixed key. Folding, lookup, key removal and combining are passed to the
 * shared app.contexts helpers, so subclasses supply only the key.
 */
package app.continuation

import app.contexts.foldCoroutineContext
import app.contexts.getContextElement
import app.contexts.minusContextElement
import app.contexts.plusContext

abstract class AbstractContextElement(
	private val key: Key<*>
) : Element {
	
	override fun getKey(): Key<*> = key
	
	override fun <R> fold(acc: R, operation: (R, Element) -> R): R {
		return run {
			foldCoroutineContext(this, acc, operation)
		}
	}
	
	override fun <E : Element> get(key: Key<E>): E? {
		return getContextElement(this, key) as E?
	}
	
	override fun minusKey(key: Key<*>): ContinuationStep {
		return minusContextElement(this, key)
	}
	
	override fun plus(context: ContinuationStep): ContinuationStep {
		return plusContext(this, context)
	}
	
}
