/*
 * Frees this object's buffer slot on disposal and holds the buffer's monitor throughout.
 */
package app.billing.flow

import ui.CancelHandler
import ui.Disposable

internal class SlotDisposable(private val buffer: BufferedSharedFlow, private val index: Long, private val slot: Any?, private val handler: CancelHandler) : Disposable {
    override fun dispose() {
        synchronized(buffer) {
            // Indexes below head have already left the buffer.
            if (index < buffer.head()) return
            // Masking with size minus one maps index 10 onto position 2 of an 8-slot ring.
            val slots = buffer.slots!!
            // Only clear the slot while this disposable still occupies it.
            if (slots[index.toInt() and slots.size - 1] !== this) return
            setSlot(slots, index, EMPTY_SLOT)
            buffer.cleanupTail()
        }
    }
}
