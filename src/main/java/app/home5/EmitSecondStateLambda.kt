/*
 * Emits SecondState on the owner's event channel when invoked and does nothing else.
 */
package app.home5

import app.base2.SecondState

class EmitSecondStateLambda(private val owner: HomeViewModel) {
  suspend operator fun invoke() {
    owner.eventState.emit(SecondState)
  }
}
