/*
 * Wraps a loaded section's data, which may be null.
 */
package app.home.section


data class Success(val data: Any?) : SectionState()
