/*
 * Does nothing when invoked; MetricRecordHandler passes it as the completion callback when it
 * flushes.
 */
package io.privonor.foundation

object EmptyUnitCallback : () -> Unit {
    override fun invoke() {
    }
}
