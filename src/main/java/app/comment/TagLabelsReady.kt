/*
 * Holds nullable tag label text as a value-compared TagDetailAction.
 */
package app.comment

data class TagLabelsReady(val tagLabels: String?) : TagDetailAction()
