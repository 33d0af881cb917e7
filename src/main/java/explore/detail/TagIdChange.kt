/*
 * A UiEvent whose only payload is a tag id string.
 */
package explore.detail

data class TagIdChange(
    val tagId: String
) : UiEvent()
