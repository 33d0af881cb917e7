package app.home5

import app.base2.ThirdState

class EmitThirdStateLambda(private val owner: HomeViewModel) {
  suspend operator fun invoke() {
    // Emits ThirdState on the owner's event channel and does nothing else.
    owner.eventChannel.emit(ThirdState)
  }
}
