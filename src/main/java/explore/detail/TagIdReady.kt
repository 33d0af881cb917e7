/*
 * A UiEvent carrying a single tag id string as its payload.
 */
package explore.detail

data class TagIdReady(
    val tagId: String
) : UiEvent()
