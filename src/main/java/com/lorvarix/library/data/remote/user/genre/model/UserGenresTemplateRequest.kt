/*
 * Request model holding an optional template id, null unless given.
 */
package com.lorvarix.library.data.remote.user.genre.model

data class UserGenresTemplateRequest(
    val templateId: Long? = null
)
