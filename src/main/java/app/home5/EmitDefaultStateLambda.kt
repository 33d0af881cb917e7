package app.home5

import app.base2.DefaultState

class EmitDefaultStateLambda(private val target: HomeViewModel) {
  suspend operator fun invoke() {
    // Emits DefaultState on the owner's event channel and does nothing else.
    target.eventChannel.emit(DefaultState)
  }
}
