/*
 * Carries update-state fields read from a remote response, and any of them may be null.
 */
package com.lorvarix.library.data.remote.service.update.model

data class UpdateStateInformationResponse(
    val state: String?,
    val new: Boolean?,
    val latestVersion: String?,
    val marketUrl: String?,
    val message: String?
)
