/*
 * Holds an update-check result, with a State parsed case-insensitively from a string, where
 * unknown or null input yields None.
 */
package com.lorvarix.library.data.core.update

data class UpdateStateInformation(
    val state: State,
    val isUpdateAvailable: Boolean,
    val latestVersionName: String,
    val updateUri: String,
    val message: String?
) {
    enum class State(private val value: String) {
        Force("force"),
        Recommend("recommend"),
        Inform("inform"),
        None("none");

        companion object {
            /**
             * The input is lowercased first, so "FORCE" matches Force.
             */
            fun find(value: String?): State =
                entries.find { it.value == value?.lowercase() } ?: None
        }
    }
}
