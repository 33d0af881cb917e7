/*
 * Emits a single false into the given collector, then returns.
 */
package app.flow6

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LoginStateEmitter(e: FlowCollector<Boolean>) = e.emit(false)
