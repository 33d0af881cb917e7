package app.errorflow

import app.availability.Availability.Available
import app.availability.Availability.Unavailable

/** Emits whether the owner's stored state is present. */
suspend fun emitMappedResult(owner: MainViewModel2) {
    val current = owner.adultToggleFlag.readPreferences()
    // Only presence matters here; the stored value itself is never emitted.
    val newValue = if (current != null) Available else Unavailable
    owner.actionChannel.emit(newValue)
}
