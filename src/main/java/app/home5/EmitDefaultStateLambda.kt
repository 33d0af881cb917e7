package app.home5

import app.base2.NavigateToRecents

class EmitDefaultStateLambda(private val target: HomeViewModel) {
  suspend operator fun invoke() {
    // Emits NavigateToRecents on the owner's event channel and does nothing else.
    target.eventState.emit(NavigateToRecents)
  }
}
