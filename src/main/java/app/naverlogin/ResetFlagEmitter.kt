/*
 * Emits false into a Boolean flow collector, suspending as emit does.
 */
package app.naverlogin

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Boolean>.emitFalse() = this.emit(false)
