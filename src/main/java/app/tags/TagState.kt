/*
 * Immutable tag row model; data-class equality drives the content comparison.
 */
package app.tags

data class TagState(
    val id: String,
    val label: String,
    val isSelected: Boolean
)
