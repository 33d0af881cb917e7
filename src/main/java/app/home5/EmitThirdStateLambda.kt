package app.home5

import app.base2.NavigateToSubscriptions

class EmitThirdStateLambda(private val owner: HomeViewModel) {
  suspend operator fun invoke() {
    // Emits NavigateToSubscriptions on the owner's event channel and does nothing else.
    owner.eventState.emit(NavigateToSubscriptions)
  }
}
