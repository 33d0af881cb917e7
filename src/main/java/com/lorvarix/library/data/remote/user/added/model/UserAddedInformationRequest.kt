package com.lorvarix.library.data.remote.user.added.model

/**
 * Request content of user's added information.
 */
data class UserAddedInformationRequest(
    val birthDate: String?,
    val gender: String,
    val agreements: Map<String,Boolean>
)
