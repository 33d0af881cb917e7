/*
 * Takes a result through resumeWith and exposes its running context.
 */
package app.continuation

interface ContinuationCallback<in T> {
	
	val context: ContinuationStep
	
	fun resumeWith(result: Any?)
	
}
