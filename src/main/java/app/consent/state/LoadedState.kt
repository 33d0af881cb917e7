/*
 * A ContentState holding loaded content, printed as Loaded(content=...).
 */
package app.consent.state

import app.agreement4.ConsentEventContent

data class LoadedState(val content: ConsentEventContent) : ContentState {
    override fun toString(): String = "Loaded(content=$content)"
}
